/*
 * create stores three providers, and each get call reads all three and passes them to newInstance,
 * which calls the view model constructor. newInstance is static, so a view model can also be built
 * from ready values without providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

/**
 * Builds BjjStatusRejectedViewModel from device, auth cache and analytics providers.
 */
public final class PresenterFactory3 implements Factory<BjjStatusRejectedViewModel> {
  /**
   * The providers are read in get, not here, so each view model gets values current at that
   * moment.
   */
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public PresenterFactory3(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  public static PresenterFactory3 create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    // create and the constructor take the providers in the same order, device, auth cache, then
    // analytics, and swapping two would not compile only where their types differ.
    return new PresenterFactory3(deviceInfoProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * The argument order must match the BjjStatusRejectedViewModel constructor.
   */
  public static BjjStatusRejectedViewModel newInstance(DeviceIdentity deviceInfo, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new BjjStatusRejectedViewModel(deviceInfo, cacheAuth, apLogAnalytic);
  }

  @Override
  public BjjStatusRejectedViewModel get() {
    // Reads each provider once per call, so calling get twice builds two separate view models from
    // whatever the providers return each time.
    return newInstance(deviceInfoProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }
}
