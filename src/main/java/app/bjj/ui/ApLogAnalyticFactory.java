/*
 * Builds IdentityGuideViewModel instances for Dagger from three providers: an analytics publisher,
 * an auth cache and a device identity. create only stores the providers; each get call pulls one
 * value from every provider and passes them to newInstance, which calls the view model constructor
 * in that same argument order.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class ApLogAnalyticFactory implements Factory<IdentityGuideViewModel> {
  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public ApLogAnalyticFactory(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public IdentityGuideViewModel get() {
    // Providers are queried on every get, so whether this view model shares a cache or publisher
    // with others depends on how those providers are scoped, not on this factory.
    return newInstance(apLogAnalyticProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static ApLogAnalyticFactory create(Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new ApLogAnalyticFactory(apLogAnalyticProvider, cacheAuthProvider, deviceInfoProvider);
  }

  public static IdentityGuideViewModel newInstance(DefaultAnalyticsPublisher apLogAnalytic,
      AuthCache authCache, DeviceIdentity deviceIdentity) {
    return new IdentityGuideViewModel(apLogAnalytic, authCache, deviceIdentity);
  }
}
