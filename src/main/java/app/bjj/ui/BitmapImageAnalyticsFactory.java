/*
 * Dagger factory for IdentityTakePhotoViewModel, which needs five dependencies: bitmap utilities,
 * an image converter, the analytics publisher, the auth cache and the device identity. get()
 * resolves each provider once per call and forwards the values in that same order to newInstance,
 * which invokes the constructor, so each call yields a fresh view model. The static create() pairs
 * with the public constructor and only stores the providers, so no dependency is resolved until
 * get() runs.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.image.ImageConverter;
import app.di.core.image.BitmapUtils;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class BitmapImageAnalyticsFactory implements Factory<IdentityTakePhotoViewModel> {
  private final Provider<BitmapUtils> bitmapHelperProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public BitmapImageAnalyticsFactory(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.bitmapHelperProvider = bitmapHelperProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IdentityTakePhotoViewModel get() {
    // Java evaluates the five provider reads left to right; if one of them throws, construction
    // stops before the view model exists.
    return newInstance(bitmapHelperProvider.get(), imageHelperProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static BitmapImageAnalyticsFactory create(Provider<BitmapUtils> bitmapHelperProvider,
      Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new BitmapImageAnalyticsFactory(bitmapHelperProvider, imageHelperProvider, apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * The parameter order must match the IdentityTakePhotoViewModel constructor: both image helpers
   * first, then analytics, cache and device identity.
   */
  public static IdentityTakePhotoViewModel newInstance(BitmapUtils bitmapHelper,
      ImageConverter imageHelper, DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth,
      DeviceIdentity deviceInfo) {
    return new IdentityTakePhotoViewModel(bitmapHelper, imageHelper, apLogAnalytic, cacheAuth, deviceInfo);
  }
}
