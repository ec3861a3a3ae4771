/*
 * Supplies FormAnalyticsViewModel instances to Dagger. The constructor and create() only store
 * three providers, so nothing is resolved until get() runs. get() then pulls one DeviceIdentity,
 * AuthCache and DefaultAnalyticsPublisher and hands them to newInstance, which calls the view
 * model constructor in that order.
 */
package app.ui.auth;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class DeviceInfoViewModelFactory implements Factory<FormAnalyticsViewModel> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public DeviceInfoViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public FormAnalyticsViewModel get() {
    // Every call asks each provider again, so whether two view models share a dependency depends
    // only on how that provider is scoped.
    return newInstance(deviceInfoProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static DeviceInfoViewModelFactory create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new DeviceInfoViewModelFactory(deviceInfoProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Static so callers holding ready-made dependencies can build the view model without wrapping
   * them in providers.
   */
  public static FormAnalyticsViewModel newInstance(DeviceIdentity deviceInfo, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new FormAnalyticsViewModel(deviceInfo, cacheAuth, apLogAnalytic);
  }
}
