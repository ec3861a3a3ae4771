/*
 * Supplies the dependency-injection framework with SelfiePhotoResultViewModel objects. The five
 * providers are stored at construction, and each get() call pulls one value from every provider
 * and hands them to newInstance, which runs the constructor. create is a static shortcut to the
 * constructor. newInstance can also be called directly by code that already holds the five
 * dependencies. Nothing is cached here, so two get() calls build two separate view models.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.image.ImageConverter;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class BjjDocumentPresenterFactory implements Factory<SelfiePhotoResultViewModel> {
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<ImageConverter> imageHelperProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public BjjDocumentPresenterFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.imageHelperProvider = imageHelperProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public SelfiePhotoResultViewModel get() {
    // The providers are resolved in the same order as the constructor parameters. A provider that
    // returns a new object on every call therefore gives each view model its own dependency.
    return newInstance(bjjServiceProvider.get(), deviceInfoProvider.get(), imageHelperProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static BjjDocumentPresenterFactory create(Provider<UserApiRepository> bjjServiceProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<ImageConverter> imageHelperProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new BjjDocumentPresenterFactory(bjjServiceProvider, deviceInfoProvider, imageHelperProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  public static SelfiePhotoResultViewModel newInstance(UserApiRepository bjjService,
      DeviceIdentity deviceInfo, ImageConverter imageHelper, DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth) {
    return new SelfiePhotoResultViewModel(bjjService, deviceInfo, imageHelper, apLogAnalytic, cacheAuth);
  }
}
