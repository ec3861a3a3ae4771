/*
 * Dagger factory for BjjViewModel, which takes the device identity, the UserApiRepository, a
 * RemoteConfigRepository, the auth cache and the analytics publisher. get() resolves all five
 * providers on each call and passes their values to newInstance, which calls the constructor, so
 * every get() yields a new view model. create() only stores the providers in a new factory.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.analytics.DefaultAnalyticsPublisher;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.core.common.device.DeviceIdentity;

public final class RemoteConfigViewModelFactory implements Factory<BjjViewModel> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  /**
   * Supplies the remote configuration source, the one dependency here that none of the other view
   * model factories in this package take.
   */
  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  public RemoteConfigViewModelFactory(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
  }

  @Override
  public BjjViewModel get() {
    // The providers are read left to right, in the order the BjjViewModel constructor expects.
    return newInstance(deviceInfoProvider.get(), bjjServiceProvider.get(), apRemoteConfigProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get());
  }

  public static RemoteConfigViewModelFactory create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
    return new RemoteConfigViewModelFactory(deviceInfoProvider, bjjServiceProvider, apRemoteConfigProvider, cacheAuthProvider, apLogAnalyticProvider);
  }

  /**
   * Parameter order must match the BjjViewModel constructor: device identity first and the
   * analytics publisher last.
   */
  public static BjjViewModel newInstance(DeviceIdentity deviceInfo,
      UserApiRepository bjjService, RemoteConfigRepository apRemoteConfig, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic) {
    return new BjjViewModel(deviceInfo, bjjService, apRemoteConfig, cacheAuth, apLogAnalytic);
  }
}
