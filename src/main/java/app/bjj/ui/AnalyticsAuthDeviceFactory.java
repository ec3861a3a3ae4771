/*
 * Dagger factory that builds a BjjSelfieTracker from the analytics publisher, the auth cache and
 * the device identity. get() reads the three providers in that order and passes the values to the
 * static newInstance, which calls the constructor directly, so every get() returns a new tracker.
 * create() only wraps the providers in a new factory; nothing is resolved until get() runs.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class AnalyticsAuthDeviceFactory implements Factory<BjjSelfieTracker> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public AnalyticsAuthDeviceFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public BjjSelfieTracker get() {
    return newInstance(apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static AnalyticsAuthDeviceFactory create(
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new AnalyticsAuthDeviceFactory(apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * Builds the tracker straight from ready values, skipping the providers; the parameter order
   * follows the BjjSelfieTracker constructor: publisher, cache, device identity.
   */
  public static BjjSelfieTracker newInstance(DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache cacheAuth, DeviceIdentity deviceInfo) {
    return new BjjSelfieTracker(apLogAnalytic, cacheAuth, deviceInfo);
  }
}
