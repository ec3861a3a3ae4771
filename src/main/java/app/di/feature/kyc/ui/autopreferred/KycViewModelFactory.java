/*
 * Creates KycAutoPreferredViewModel instances for Dagger from a repository, an auth cache and an
 * analytics reporter. get and getViewModel take one value from each provider and pass them to
 * newInstance, which calls the view model constructor.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.cache.AuthCache;

/**
 * Builds KycAutoPreferredViewModel from three providers; nothing is cached, so each get
 * builds a new view model.
 */
public final class KycViewModelFactory implements Factory<KycAutoPreferredViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycViewModelFactory(Provider<KycRepository> kycServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  /**
   * Equivalent to the constructor. The providers are stored, not read, so nothing is fetched until
   * get.
   */
  public static KycViewModelFactory create(Provider<KycRepository> kycServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycViewModelFactory(kycServiceProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  @Override
  public KycAutoPreferredViewModel get() {
    return getViewModel();
  }

  public KycAutoPreferredViewModel getViewModel() {
    // Providers are read in constructor-argument order: repository, cache, reporter. An exception
    // in one stops the build before the view model exists.
    return newInstance(kycServiceProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  /**
   * Usable without providers when the three dependencies are already in hand.
   */
  public static KycAutoPreferredViewModel newInstance(KycRepository kycService, AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAutoPreferredViewModel(kycService, cacheAuth, kycEventAnalyticsSender);
  }
}
