/*
 * Supplies KycRejectedViewModel instances to Dagger. get() takes one AuthCache and one
 * KycAnalyticsReporter from the stored providers and hands them to newInstance, which calls the
 * view model constructor. create() only wraps the two providers.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.cache.AuthCache;

public final class CacheAuthAnalyticsFactory implements Factory<KycRejectedViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public CacheAuthAnalyticsFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycRejectedViewModel get() {
    // Both providers are asked again on every call, so whether two view models share a cache or
    // reporter depends on how those providers are scoped.
    return newInstance(cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static CacheAuthAnalyticsFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new CacheAuthAnalyticsFactory(cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  /**
   * Callable on its own when both dependencies are already in hand, bypassing the providers.
   */
  public static KycRejectedViewModel newInstance(AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycRejectedViewModel(cacheAuth, kycEventAnalyticsSender);
  }
}
