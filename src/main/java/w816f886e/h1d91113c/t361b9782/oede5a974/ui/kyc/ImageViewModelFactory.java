/*
 * Builds KycAdditionalTakePhotoViewModel instances from four injected providers. get() resolves
 * each provider at call time and passes the values to newInstance, which calls the constructor, so
 * every get() returns a new view model. The constructor and create only store the providers.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.BitmapUtils;
import app.di.core.image.ImageConverter;
import app.di.data.model.RemoteConfigRepository;

public final class ImageViewModelFactory implements Factory<KycAdditionalTakePhotoViewModel> {
  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  /**
   * Stores the providers without resolving them, so nothing is built until get() is called.
   */
  public ImageViewModelFactory(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycAdditionalTakePhotoViewModel get() {
    // Each provider is queried on every call, so any reuse of dependencies is decided by the
    // providers, not by this factory.
    return newInstance(bitmapHelperProvider.get(), imageHelperProvider.get(), apRemoteConfigProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static ImageViewModelFactory create(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    // Returns a new factory on each call, unlike the flag factories in this package.
    return new ImageViewModelFactory(bitmapHelperProvider, imageHelperProvider, apRemoteConfigProvider, kycEventAnalyticsSenderProvider);
  }

  public static KycAdditionalTakePhotoViewModel newInstance(BitmapUtils bitmapHelper,
      ImageConverter imageHelper, RemoteConfigRepository apRemoteConfig,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    // Can be called directly with already resolved dependencies, bypassing the providers.
    return new KycAdditionalTakePhotoViewModel(bitmapHelper, imageHelper, apRemoteConfig, kycEventAnalyticsSender);
  }
}
