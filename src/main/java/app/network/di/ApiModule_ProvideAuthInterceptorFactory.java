package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.common.UnauthorizedEventSubscribable;
import app.di.core.cache.AuthCache;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import com.app.core.HttpInterceptorService;
import app.core.common.device.DeviceIdentity;

/**
 * Supplies the Interceptor that ApiModule.provideAuthInterceptor builds from seven dependencies.
 */
public final class ApiModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  /**
   * The providers are only stored here. None of them is asked for a value until get() runs, so
   * creating this factory costs nothing and triggers no work in its dependencies.
   */
  public ApiModule_ProvideAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    this.contextProvider = contextProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
  }

  @Override
  public Interceptor get() {
    // Arguments go in the order provideServiceInterceptor declares them. All seven types differ,
    // so a misordering fails to compile. Every provider is resolved again on each call.
    return provideServiceInterceptor(contextProvider.get(), cacheAuthProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get(), httpInterceptorServiceProvider.get(), remoteConfigProvider.get(), deviceInfoProvider.get());
  }

  public static ApiModule_ProvideAuthInterceptorFactory create(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider) {
    return new ApiModule_ProvideAuthInterceptorFactory(contextProvider, cacheAuthProvider, dataConvertProvider, unauthorizedEventSubscribableProvider, httpInterceptorServiceProvider, remoteConfigProvider, deviceInfoProvider);
  }

  /**
   * Throws NullPointerException if the module returns null instead of passing a null interceptor
   * on to callers.
   */
  public static Interceptor provideServiceInterceptor(Context context, AuthCache cacheAuth,
      JsonConverter dataConvert,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable,
      HttpInterceptorService httpInterceptorService, RemoteConfigRepository remoteConfig,
      DeviceIdentity deviceInfo) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideAuthInterceptor(context, cacheAuth, dataConvert, unauthorizedEventSubscribable, httpInterceptorService, remoteConfig, deviceInfo));
  }
}
