/*
 * Dagger factory for BjjBalanceViewModel. It combines a UserApiRepository (the type
 * BjjServiceFactory produces) with the auth cache and the device identity. get() resolves the
 * three providers and passes them to newInstance, which calls the constructor, so every call gives
 * a new view model. create() only stores the providers.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.core.common.device.DeviceIdentity;

public final class BjjServiceCacheFactory implements Factory<BjjBalanceViewModel> {
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public BjjServiceCacheFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public BjjBalanceViewModel get() {
    return newInstance(bjjServiceProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get());
  }

  public static BjjServiceCacheFactory create(Provider<UserApiRepository> bjjServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider) {
    return new BjjServiceCacheFactory(bjjServiceProvider, cacheAuthProvider, deviceInfoProvider);
  }

  /**
   * Parameter order follows the BjjBalanceViewModel constructor: repository, then cache, then
   * device identity.
   */
  public static BjjBalanceViewModel newInstance(UserApiRepository bjjService, AuthCache cacheAuth,
      DeviceIdentity deviceInfo) {
    return new BjjBalanceViewModel(bjjService, cacheAuth, deviceInfo);
  }
}
