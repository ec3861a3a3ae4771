/*
 * Builds KycAutoPreferredLandingViewModel instances for dependency injection. The constructor
 * stores four providers. Each get() asks every provider for a value and hands the values to
 * newInstance, which calls the view model's constructor. create is a static shortcut for the
 * constructor, and newInstance can be called directly when the dependencies are already at hand.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;

public final class KycAutoPreferredViewModelFactory implements Factory<KycAutoPreferredLandingViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycAutoPreferredViewModelFactory(Provider<KycRepository> kycServiceProvider,
      Provider<ImageConverter> imageHelperProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAutoPreferredLandingViewModel get() {
    // Nothing is cached here, so every get() call returns a new view model. Whether the
    // dependencies themselves are shared depends on how each provider is bound.
    return newInstance(kycServiceProvider.get(), imageHelperProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycAutoPreferredViewModelFactory create(
      Provider<KycRepository> kycServiceProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycAutoPreferredViewModelFactory(kycServiceProvider, imageHelperProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  public static KycAutoPreferredLandingViewModel newInstance(KycRepository kycService,
      ImageConverter imageHelper, AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    // Argument order follows the view model's constructor: repository, image converter, auth
    // cache, analytics reporter.
    return new KycAutoPreferredLandingViewModel(kycService, imageHelper, cacheAuth, kycEventAnalyticsSender);
  }
}
