/*
 * Builds CreatePasswordViewModel instances for Dagger from six providers. The constructor or
 * create stores the providers, and each get call resolves every provider and passes the values to
 * newInstance, which calls the view model constructor in that same order. Nothing is cached here,
 * so each get returns a new view model, though providers may hand back shared dependencies.
 */
package app.bjj.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.bjj.service.UserApiRepository;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import app.core.common.device.DeviceIdentity;
import app.analytics.DefaultAnalyticsPublisher;

public final class AdditionalInfoViewModelFactory implements Factory<CreatePasswordViewModel> {
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UserApiRepository> bjjServiceProvider;

  private final Provider<RemoteConfigRepository> apRemoteConfigProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  public AdditionalInfoViewModelFactory(Provider<JsonConverter> dataConvertProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.dataConvertProvider = dataConvertProvider;
    this.bjjServiceProvider = bjjServiceProvider;
    this.apRemoteConfigProvider = apRemoteConfigProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.apLogAnalyticProvider = apLogAnalyticProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public CreatePasswordViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, so if one throws, the
    // later ones are never called and no view model is built.
    return newInstance(dataConvertProvider.get(), bjjServiceProvider.get(), apRemoteConfigProvider.get(), cacheAuthProvider.get(), apLogAnalyticProvider.get(), deviceInfoProvider.get());
  }

  /**
   * Same as calling the constructor; providers are stored unresolved, so no dependency is created
   * until get runs.
   */
  public static AdditionalInfoViewModelFactory create(
      Provider<JsonConverter> dataConvertProvider,
      Provider<UserApiRepository> bjjServiceProvider,
      Provider<RemoteConfigRepository> apRemoteConfigProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new AdditionalInfoViewModelFactory(dataConvertProvider, bjjServiceProvider, apRemoteConfigProvider, cacheAuthProvider, apLogAnalyticProvider, deviceInfoProvider);
  }

  /**
   * Builds the view model directly from already-resolved dependencies; the argument order must
   * match the CreatePasswordViewModel constructor.
   */
  public static CreatePasswordViewModel newInstance(JsonConverter dataConvert,
      UserApiRepository bjjService, RemoteConfigRepository apRemoteConfig, AuthCache cacheAuth,
      DefaultAnalyticsPublisher apLogAnalytic, DeviceIdentity deviceInfo) {
    return new CreatePasswordViewModel(dataConvert, bjjService, apRemoteConfig, cacheAuth, apLogAnalytic, deviceInfo);
  }
}
