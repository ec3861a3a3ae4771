/*
 * Fills the injectable fields of a BillerProductSelectorFragment from three providers held since
 * construction. injectMembers resolves each provider once per call and passes the holder listener
 * and cache to the shared BaseActivityMembersInjector helpers for the inherited fields. It then
 * writes the analytics publisher straight into the fragment through injectApLogAnalytic.
 */
package ui.biller.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.di.BaseActivityMembersInjector;
import app.ui.components.HolderProvider;
import app.di.core.cache.AuthCache;
import app.analytics.DefaultAnalyticsPublisher;

public final class AnalyticDonationFragmentInjector implements MembersInjector<BillerProductSelectorFragment> {
  private final Provider<HolderProvider> holderProvider;

  private final Provider<AuthCache> cacheProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public AnalyticDonationFragmentInjector(Provider<HolderProvider> holderProvider,
      Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.holderProvider = holderProvider;
    this.cacheProvider = cacheProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static MembersInjector<BillerProductSelectorFragment> create(
      Provider<HolderProvider> holderProvider, Provider<AuthCache> cacheProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new AnalyticDonationFragmentInjector(holderProvider, cacheProvider, apLogAnalyticProvider);
  }

  /**
   * Static, so this one field can be set without an injector instance; the direct write needs the
   * fragment field to be visible from this package.
   */
  public static void injectApLogAnalytic(BillerProductSelectorFragment instance,
      DefaultAnalyticsPublisher apLogAnalytic) {
    instance.apLogAnalytic = apLogAnalytic;
  }

  @Override
  public void injectMembers(BillerProductSelectorFragment instance) {
    // Inherited fields are set before the subclass field, and each get() runs once per injection,
    // so whether instances are shared depends on the providers.
    BaseActivityMembersInjector.injectActivityHolderListener(instance, holderProvider.get());
    BaseActivityMembersInjector.injectCache(instance, cacheProvider.get());
    injectApLogAnalytic(instance, apLogAnalyticProvider.get());
  }
}
