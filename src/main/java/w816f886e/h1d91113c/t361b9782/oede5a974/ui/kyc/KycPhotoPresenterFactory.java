/*
 * Builds a SelfieDarknessViewModel from four providers: bitmap utilities, an image converter, a
 * remote config repository and a KYC analytics reporter. get fetches each dependency at call time
 * and passes them to newInstance, so every get call constructs a new view model. newInstance can
 * also be called directly with ready-made dependencies. Its argument order must match the view
 * model constructor's parameter order.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.BitmapUtils;
import app.di.core.image.ImageConverter;
import app.di.data.model.RemoteConfigRepository;

public final class KycPhotoPresenterFactory implements Factory<SelfieDarknessViewModel> {
  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  /**
   * Only stores the providers; nothing is fetched until get is called.
   */
  public KycPhotoPresenterFactory(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  public static KycPhotoPresenterFactory create(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new KycPhotoPresenterFactory(bitmapHelperProvider, imageHelperProvider, apRemoteConfigProvider, kycEventAnalyticsSenderProvider);
  }

  public static SelfieDarknessViewModel newInstance(BitmapUtils bitmapHelper,
      ImageConverter imageHelper, RemoteConfigRepository apRemoteConfig,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new SelfieDarknessViewModel(bitmapHelper, imageHelper, apRemoteConfig, kycEventAnalyticsSender);
  }

  @Override
  public SelfieDarknessViewModel get() {
    // Providers are read in constructor-argument order: bitmap, image, config, then analytics.
    return newInstance(bitmapHelperProvider.get(), imageHelperProvider.get(), apRemoteConfigProvider.get(), kycEventAnalyticsSenderProvider.get());
  }
}
