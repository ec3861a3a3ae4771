/*
 * Builds BjjLinkingWebviewViewModel for Dagger from four providers: the user API repository, the
 * auth cache, the device identity and the JSON converter. get() goes through getViewModel(), which
 * resolves each provider on every call and passes the results to the static newInstance in
 * constructor order.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;

public final class BjjViewModelFactory implements Factory<BjjLinkingWebviewViewModel> {
  /**
   * Providers are held unresolved; nothing is fetched until getViewModel() runs.
   */
  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  public BjjViewModelFactory(Provider<UserApiRepository> bjjServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.bjjServiceProvider = bjjServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  public BjjLinkingWebviewViewModel getViewModel() {
    // Argument order must match newInstance: repository, auth cache, device identity, converter.
    // Each call resolves all four providers and constructs a new view model, so two calls give two
    // instances.
    return newInstance(bjjServiceProvider.get(), cacheAuthProvider.get(), deviceInfoProvider.get(), dataConvertProvider.get());
  }

  public static BjjViewModelFactory create(Provider<UserApiRepository> bjjServiceProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<DeviceIdentity> deviceInfoProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new BjjViewModelFactory(bjjServiceProvider, cacheAuthProvider, deviceInfoProvider, dataConvertProvider);
  }

  public static BjjLinkingWebviewViewModel newInstance(UserApiRepository bjjService,
      AuthCache cacheAuth, DeviceIdentity deviceInfo, JsonConverter dataConvert) {
    return new BjjLinkingWebviewViewModel(bjjService, cacheAuth, deviceInfo, dataConvert);
  }

  @Override
  public BjjLinkingWebviewViewModel get() {
    return getViewModel();
  }
}
