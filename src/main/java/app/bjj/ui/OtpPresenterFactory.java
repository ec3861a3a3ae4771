/*
 * Builds SelfieViewModel objects for dependency injection from providers of the analytics
 * publisher, auth cache and device identity. get() resolves all three on every call and forwards
 * them to newInstance, so each call yields a new view model. create and the constructor only keep
 * the providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class OtpPresenterFactory implements Factory<SelfieViewModel> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public OtpPresenterFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public SelfieViewModel get() {
    return newInstance(apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static OtpPresenterFactory create(
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new OtpPresenterFactory(apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * Takes the analytics publisher first, unlike OtpErrorPresenterFactory. The order must match the
   * SelfieViewModel constructor.
   */
  public static SelfieViewModel newInstance(DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth, DeviceIdentity deviceInfo) {
    return new SelfieViewModel(apLogAnalytic, cacheAuth, deviceInfo);
  }
}
