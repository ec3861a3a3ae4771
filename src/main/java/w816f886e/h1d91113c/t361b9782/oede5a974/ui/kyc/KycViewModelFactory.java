/*
 * Builds KycAdditionalPhotoViewModel instances from providers of the KYC repository, image
 * converter, auth cache and analytics reporter. get() resolves all four on each call and forwards
 * them to newInstance, which constructs a new view model. create only wraps the providers in a new
 * factory.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;

public final class KycViewModelFactory implements Factory<KycAdditionalPhotoViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  /**
   * Stores the providers without calling them; resolving them is left to get().
   */
  public KycViewModelFactory(Provider<KycRepository> kycServiceProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAdditionalPhotoViewModel get() {
    // The order differs from ImageViewModelFactory: repository first and analytics last, matching
    // this view model's constructor.
    return newInstance(kycServiceProvider.get(), imageHelperProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycViewModelFactory create(Provider<KycRepository> kycServiceProvider,
      Provider<ImageConverter> imageHelperProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    // Returns a new factory on every call.
    return new KycViewModelFactory(kycServiceProvider, imageHelperProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  public static KycAdditionalPhotoViewModel newInstance(KycRepository kycService,
      ImageConverter imageHelper, AuthCache cacheAuth, KycAnalyticsReporter kycEventAnalyticsSender) {
    // Direct construction path for callers that already hold resolved dependencies.
    return new KycAdditionalPhotoViewModel(kycService, imageHelper, cacheAuth, kycEventAnalyticsSender);
  }
}
