/*
 * Fills a ProductTypeFragment's dependencies from three providers held since construction.
 * injectMembers asks each provider once per call and writes the results in a fixed order. The
 * holder listener and cache go through the shared base-activity injector, and the analytics
 * publisher goes through this class's own setter.
 */
package app2.app.feature.payment.common.pln.product.type;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class PlnProductTypeMembersInjector implements MembersInjector<ProductTypeFragment> {
  private final Provider<HolderProvider> activityholderlistenerProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public PlnProductTypeMembersInjector(Provider<HolderProvider> activityholderlistenerProvider,
      Provider<AuthCache> cacheProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.activityholderlistenerProvider = activityholderlistenerProvider;
    this.cacheProvider = cacheProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<ProductTypeFragment> create(
      Provider<HolderProvider> activityholderlistenerProvider, Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // Same as calling the constructor; the static form lets callers build the injector without
    // naming this class's type.
    return new PlnProductTypeMembersInjector(activityholderlistenerProvider, cacheProvider, apLogAnalyticProvider);
  }

  public static void setApLogAnalytic(ProductTypeFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    // Writes the field directly, so it must stay visible from this package.
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(ProductTypeFragment instance) {
    // Each get() runs on every injection; whether a fresh instance comes back depends on how the
    // provider is bound.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, activityholderlistenerProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    setApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
