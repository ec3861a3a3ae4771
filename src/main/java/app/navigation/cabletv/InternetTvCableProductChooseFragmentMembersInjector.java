/*
 * Fills an InternetTvCableProductFragment's injected fields from three providers. The holder
 * listener and cache go through the shared base-class injector, while the analytics publisher is
 * written straight to the fragment's own field by setApLogAnalytic, not through the biller
 * injector.
 */
package app.navigation.cabletv;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.ui.components.HolderProvider;

public final class InternetTvCableProductChooseFragmentMembersInjector implements MembersInjector<InternetTvCableProductFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;
  private final Provider<AuthCache> cacheProvider;
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public InternetTvCableProductChooseFragmentMembersInjector(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  /**
   * Builds an injector that stores the providers only; they are first called in injectMembers.
   */
  public static MembersInjector<InternetTvCableProductFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new InternetTvCableProductChooseFragmentMembersInjector(activityholderlistenerProvider, cacheProvider, apLogAnalyticProvider);
  }

  /**
   * Writes the field directly with no null check.
   */
  public static void setApLogAnalytic(InternetTvCableProductFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(InternetTvCableProductFragment instance) {
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    // Runs after the base-class fields are set, and calls the provider again on each injectMembers
    // call.
    setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
