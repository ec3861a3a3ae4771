/*
 * Builds IdentityPhotoResultViewModel for Dagger from five providers: the user API repository, the
 * device identity, the image converter, the analytics publisher and the auth cache. The Factory
 * get() defers to getViewModel(), which resolves every provider on each call and hands the values
 * to the static newInstance. create() and the constructor only store the providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ImageHelperViewModelFactory implements Factory<IdentityPhotoResultViewModel> {
  /**
   * Providers are kept in constructor order, and none is resolved until a view model is requested.
   */
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public ImageHelperViewModelFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public IdentityPhotoResultViewModel getViewModel() {
    // Argument order must match newInstance: repository, device identity, image converter,
    // analytics publisher, auth cache. Each call resolves all five providers and constructs a new
    // view model, so two calls yield two separate instances.
    return newInstance(bjjServiceProvider.get(), deviceInfoProvider.get(), imageHelperProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static ImageHelperViewModelFactory create(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new ImageHelperViewModelFactory(bjjServiceProvider, deviceInfoProvider, imageHelperProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  /**
   * Lets callers that already hold resolved dependencies build the view model without going
   * through providers.
   */
  public static IdentityPhotoResultViewModel newInstance(UserApiRepository bjjService,
      DeviceIdentity deviceInfo, ImageConverter imageHelper,
      DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth) {
    return new IdentityPhotoResultViewModel(bjjService, deviceInfo, imageHelper, apLogAnalytic, cacheAuth);
  }

  @Override
  public IdentityPhotoResultViewModel get() {
    return getViewModel();
  }
}
