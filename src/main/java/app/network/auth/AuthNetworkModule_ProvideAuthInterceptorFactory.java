/*
 * Dagger factory for the auth Interceptor. The constructor or create() stores seven providers,
 * get() resolves them, and the static provideAuthInterceptor passes the values to
 * AuthNetworkModule.provideAuthInterceptor. That module method calls the AuthInterceptor
 * constructor on each call, so every get() returns a new interceptor instance. The module's
 * provideRetrofit takes this Interceptor as the first one it adds to its OkHttp client.
 */
package app.network.auth;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.core.cache.AuthCache;
import app.di.common.UnauthorizedEventSubscribable;
import app.di.data.model.RemoteConfigRepository;
import app.di.data.model.JsonConverter;
import com.app.core.HttpInterceptorService;
import app.core.common.device.DeviceIdentity;

/**
 * Supplies the auth Interceptor built from context, JSON converter, interceptor service, remote
 * config, device identity and auth cache. Its type is plain Interceptor, the same as
 * NetworkModule_ProvideRequestInterceptorFactory's, so the two cannot be told apart by type alone.
 */
public final class AuthNetworkModule_ProvideAuthInterceptorFactory implements Factory<Interceptor> {
  /**
   * Each provider is final and set once in the constructor, and each field name is the module
   * parameter's name plus "Provider". For example, dataConvertProvider feeds the dataConvert
   * parameter.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  private final Provider<DeviceIdentity> deviceInfoProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public AuthNetworkModule_ProvideAuthInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.deviceInfoProvider = deviceInfoProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
  }

  /**
   * Because the module calls the AuthInterceptor constructor each time, two clients built from
   * separate get() calls never share an interceptor instance.
   */
  @Override
  public Interceptor get() {
    // All seven providers are called on every get(), in parameter order; nothing is held between
    // calls.
    return provideAuthInterceptor(contextProvider.get(), dataConvertProvider.get(), httpInterceptorServiceProvider.get(), remoteConfigProvider.get(), deviceInfoProvider.get(), cacheAuthProvider.get(), unauthorizedEventSubscribableProvider.get());
  }

  /**
   * Takes the same seven providers, in the same order, as the constructor. The module itself
   * passes them to AuthInterceptor in a different order (cacheAuth and deviceInfo first), so only
   * this order is correct here.
   */
  public static AuthNetworkModule_ProvideAuthInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider,
      Provider<DeviceIdentity> deviceInfoProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
    return new AuthNetworkModule_ProvideAuthInterceptorFactory(contextProvider, dataConvertProvider, httpInterceptorServiceProvider, remoteConfigProvider, deviceInfoProvider, cacheAuthProvider, unauthorizedEventSubscribableProvider);
  }

  /**
   * Two parameter names differ from the module's, jsonConverter for dataConvert and deviceIdentity
   * for deviceInfo. The values are still passed by position, so the first two arguments after
   * context line up with those module parameters.
   */
  public static Interceptor provideAuthInterceptor(Context context, JsonConverter jsonConverter,
      HttpInterceptorService httpInterceptorService, RemoteConfigRepository remoteConfig,
      DeviceIdentity deviceIdentity, AuthCache cacheAuth,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideAuthInterceptor(context, jsonConverter, httpInterceptorService, remoteConfig, deviceIdentity, cacheAuth, unauthorizedEventSubscribable));
  }
}
