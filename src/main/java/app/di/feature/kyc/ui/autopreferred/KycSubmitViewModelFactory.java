/*
 * Builds KycAutoPreferredViewModel instances from three providers. get() draws a repository, an
 * auth cache and an analytics reporter and passes them to newInstance, which calls the
 * constructor; create wraps this class's constructor.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.cache.AuthCache;

public final class KycSubmitViewModelFactory implements Factory<KycAutoPreferredViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycSubmitViewModelFactory(Provider<KycRepository> kycServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAutoPreferredViewModel get() {
    // Each call constructs a new view model, and nothing is kept between calls.
    return newInstance(kycServiceProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycSubmitViewModelFactory create(Provider<KycRepository> kycServiceProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycSubmitViewModelFactory(kycServiceProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  /**
   * Static so that callers already holding the three dependencies can build the view model without
   * providers; the parameter order matches the constructor.
   */
  public static KycAutoPreferredViewModel newInstance(KycRepository kycService, AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycAutoPreferredViewModel(kycService, cacheAuth, kycEventAnalyticsSender);
  }
}
