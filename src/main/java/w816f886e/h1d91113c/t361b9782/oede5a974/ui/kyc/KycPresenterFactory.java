/*
 * Supplies KycIdentityViewModel instances to Dagger from five providers: a KYC repository, an
 * image converter, a remote config repository, an auth cache and an analytics reporter. get()
 * fetches one value from each provider and passes them to newInstance in constructor order;
 * create() only wraps the providers.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.main.features.kyc.repository.KycRepository;
import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;

public final class KycPresenterFactory implements Factory<KycIdentityViewModel> {
  private final Provider<KycRepository> kycServiceProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public KycPresenterFactory(Provider<KycRepository> kycServiceProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.kycServiceProvider = kycServiceProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycIdentityViewModel get() {
    // Every provider is queried on each call, so sharing of any dependency between view models
    // depends on that provider's scoping.
    return newInstance(kycServiceProvider.get(), imageHelperProvider.get(), apRemoteConfigProvider.get(), cacheAuthProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static KycPresenterFactory create(Provider<KycRepository> kycServiceProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycPresenterFactory(kycServiceProvider, imageHelperProvider, apRemoteConfigProvider, cacheAuthProvider, kycEventAnalyticsSenderProvider);
  }

  /**
   * Parameter order mirrors the KycIdentityViewModel constructor and must stay aligned with it.
   */
  public static KycIdentityViewModel newInstance(KycRepository kycService,
      ImageConverter imageHelper, RemoteConfigRepository apRemoteConfig, AuthCache cacheAuth,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycIdentityViewModel(kycService, imageHelper, apRemoteConfig, cacheAuth, kycEventAnalyticsSender);
  }
}
