/*
 * Builds ForgetPasswordViewModel from four providers: device identity, user API repository, auth
 * cache and JSON converter. The constructor and create only store them. get reads each provider
 * once and hands the values to newInstance. newInstance passes them to the view model constructor
 * in the same order. Each get call yields a new view model.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;

public final class PresenterFactory4 implements Factory<ForgetPasswordViewModel> {
  private final Provider<DeviceIdentity> deviceInfoProvider;

  /**
   * Supplies the UserApiRepository passed second to the view model, between the device identity
   * and the auth cache.
   */
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public PresenterFactory4(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.deviceInfoProvider = deviceInfoProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  public static PresenterFactory4 create(Provider<DeviceIdentity> deviceInfoProvider,
      Provider<UserApiRepository> bjjServiceProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new PresenterFactory4(deviceInfoProvider, bjjServiceProvider, cacheAuthProvider, dataConvertProvider);
  }

  /**
   * The parameter order here, device, repository, cache, converter, must match the
   * ForgetPasswordViewModel constructor, since newInstance passes them straight through.
   */
  public static ForgetPasswordViewModel newInstance(DeviceIdentity deviceInfo,
      UserApiRepository bjjService, AuthCache cacheAuth, JsonConverter dataConvert) {
    return new ForgetPasswordViewModel(deviceInfo, bjjService, cacheAuth, dataConvert);
  }

  @Override
  public ForgetPasswordViewModel get() {
    // Each provider is read once, in constructor order. Two get calls build two view models,
    // though the values inside may be shared depending on how each provider is bound.
    return newInstance(deviceInfoProvider.get(), bjjServiceProvider.get(), cacheAuthProvider.get(), dataConvertProvider.get());
  }
}
