/*
 * Fills a MaintenanceNoticeFragment's injected fields from three providers. The constructor or
 * create stores the providers. Each injectMembers call then pulls a value from every provider with
 * get() and writes it into the fragment: first the two base-class fields through
 * BaseActivityMembersInjector, then the analytics publisher field directly.
 */
package billing.ui.maintenance;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;

public final class BillerMaintenanceFragment_MembersInjector implements MembersInjector<MaintenanceNoticeFragment> {
  /**
   * Supplies the activity holder listener; together with cacheProvider it feeds the base-class
   * fields set through BaseActivityMembersInjector.
   */
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public BillerMaintenanceFragment_MembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  /**
   * Same as calling the constructor, but returns the instance typed as the MembersInjector
   * interface.
   */
  public static MembersInjector<MaintenanceNoticeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new BillerMaintenanceFragment_MembersInjector(activityholderlistenerProvider, cacheProvider, apLogAnalyticProvider);
  }

  /**
   * Writes the field directly, so the fragment's apLogAnalytic field must be visible from this
   * package; it can be called alone to set just that field.
   */
  public static void injectApLogAnalytic(MaintenanceNoticeFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(MaintenanceNoticeFragment instance) {
    // Base-class fields are set before the fragment's own. get() is called once per provider on
    // every injection, so whether two injections share an instance depends on the provider.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
