/*
 * Fills the injectable fields of BillerOutsideHoursFragment. The holder listener and auth cache go
 * into base-class fields through BaseActivityMembersInjector, then the fragment's own analytics
 * publisher is set. Each injectMembers call asks every provider again, so the scoping of the
 * bindings decides whether instances are shared.
 */
package app.ui.billerhours;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class OutsideHoursFragmentMembersInjector  implements MembersInjector<BillerOutsideHoursFragment>
        {
  private final Provider<HolderProvider> activityholderlistenerProvider;
  private final Provider<AuthCache> cacheProvider;
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public OutsideHoursFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerOutsideHoursFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new OutsideHoursFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, apLogAnalyticProvider);
  }

  @Override
  public void injectMembers(BillerOutsideHoursFragment instance) {
    // Base-class fields are filled first, then the fragment's own field.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }

  /**
   * Writes the field directly with no null check, which requires the field to be visible within
   * this package.
   */
  public static void injectApLogAnalytic(BillerOutsideHoursFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }
}
