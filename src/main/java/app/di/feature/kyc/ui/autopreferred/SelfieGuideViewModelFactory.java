/*
 * Dagger factory producing a KycSelfieTakePhotoTracker from four dependencies: a BitmapUtils, an
 * ImageConverter, a RemoteConfigRepository and a KycAnalyticsReporter. The constructor stores the
 * four providers. get() resolves them in declared order and passes the values to newInstance,
 * which runs the tracker's constructor. create() is the static way to build the factory.
 * newInstance lets code that already holds the four dependencies skip the providers.
 */
package app.di.feature.kyc.ui.autopreferred;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.client.features.identity.common.KycAnalyticsReporter;
import app.di.core.image.ImageConverter;
import app.di.core.image.BitmapUtils;
import app.di.data.model.RemoteConfigRepository;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SelfieGuideViewModelFactory implements Factory<KycSelfieTakePhotoTracker> {
  // Each field is read once per get(). None of them is cached here.
  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider;

  public SelfieGuideViewModelFactory(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.kycEventAnalyticsSenderProvider = kycEventAnalyticsSenderProvider;
  }

  @Override
  public KycSelfieTakePhotoTracker get() {
    // A new tracker comes out of every call. Whether its dependencies repeat is decided by their
    // own bindings, not here.
    return newInstance(bitmapHelperProvider.get(), imageHelperProvider.get(), apRemoteConfigProvider.get(), kycEventAnalyticsSenderProvider.get());
  }

  public static SelfieGuideViewModelFactory create(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<KycAnalyticsReporter> kycEventAnalyticsSenderProvider) {
    return new SelfieGuideViewModelFactory(bitmapHelperProvider, imageHelperProvider, apRemoteConfigProvider, kycEventAnalyticsSenderProvider);
  }

  // Passes its arguments to the constructor in the same order, with no null checks.
  public static KycSelfieTakePhotoTracker newInstance(BitmapUtils bitmapHelper,
      ImageConverter imageHelper, RemoteConfigRepository apRemoteConfig,
      KycAnalyticsReporter kycEventAnalyticsSender) {
    return new KycSelfieTakePhotoTracker(bitmapHelper, imageHelper, apRemoteConfig, kycEventAnalyticsSender);
  }
}
