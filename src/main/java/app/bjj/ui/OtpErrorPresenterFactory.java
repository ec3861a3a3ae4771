/*
 * Supplies BjjStatusSuccessViewModel objects to dependency injection, holding providers for the
 * auth cache, analytics publisher and device identity. The constructor and create only store the
 * providers. get() resolves them in constructor order and passes the values to newInstance, which
 * does the construction and can also be called with objects already in hand.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

/**
 * Makes a new BjjStatusSuccessViewModel on each get() from three providers.
 */
public final class OtpErrorPresenterFactory implements Factory<BjjStatusSuccessViewModel> {
  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public OtpErrorPresenterFactory(Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public BjjStatusSuccessViewModel get() {
    // Each provider is asked once per call, and this factory keeps nothing. Whether the results
    // are shared or fresh depends entirely on the providers.
    return newInstance(cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  public static OtpErrorPresenterFactory create(Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new OtpErrorPresenterFactory(cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  /**
   * Auth cache comes first here, unlike OtpPresenterFactory; the order must match the
   * BjjStatusSuccessViewModel constructor.
   */
  public static BjjStatusSuccessViewModel newInstance(AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new BjjStatusSuccessViewModel(cacheAuth, apLogAnalytic, deviceInfo);
  }
}
