/*
 * Dagger factory for AlreadyRegisteredAnalytics, built from the device identity, the analytics
 * publisher and the auth cache. get() reads the three providers and forwards their values to
 * newInstance, which calls the constructor, so each get() returns a new object. create() merely
 * wraps the providers in a new factory.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class DeviceAnalyticsCacheFactory implements Factory<AlreadyRegisteredAnalytics> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public DeviceAnalyticsCacheFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public AlreadyRegisteredAnalytics get() {
    return newInstance(deviceInfoProvider.get(), apLogAnalyticProvider.get(), cacheAuthProvider.get());
  }

  public static DeviceAnalyticsCacheFactory create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new DeviceAnalyticsCacheFactory(deviceInfoProvider, apLogAnalyticProvider, cacheAuthProvider);
  }

  /**
   * This order (device identity first, cache last) differs from the sibling factories in this
   * package, and it must match the AlreadyRegisteredAnalytics constructor.
   */
  public static AlreadyRegisteredAnalytics newInstance(DeviceIdentity deviceInfo,
      DefaultAnalyticsPublisher apLogAnalytic, AuthCache cacheAuth) {
    return new AlreadyRegisteredAnalytics(deviceInfo, apLogAnalytic, cacheAuth);
  }
}
