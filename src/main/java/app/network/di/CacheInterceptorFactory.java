/*
 * Obtains an OkHttp Interceptor from NetworkModule.INSTANCE.provideInterceptor, pulling six
 * dependencies from providers held in final fields. get() reads every provider again on each call.
 * It forwards the values in the module method's parameter order through the static
 * provideCacheInterceptor, which throws NullPointerException if the module returns null. create()
 * and the constructor only store the providers, so construction never touches the dependencies
 * themselves.
 */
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

/**
 * Supplies the Interceptor from NetworkModule.provideInterceptor. It takes the same inputs as
 * ApiModule_ProvideAuthInterceptorFactory except DeviceIdentity, and it calls a different module, so the two are
 * not interchangeable.
 */
public final class CacheInterceptorFactory implements Factory<Interceptor> {
  /**
   * All six provider types differ, so passing them in the wrong order to the constructor or to
   * create fails to compile rather than mixing up dependencies.
   */
  private final Provider<Context> contextProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  public CacheInterceptorFactory(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    this.contextProvider = contextProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public Interceptor get() {
    // Java evaluates the arguments left to right, so if one provider throws, the providers after
    // it are never resolved.
    return provideCacheInterceptor(contextProvider.get(), cacheAuthProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get(), httpInterceptorServiceProvider.get(), remoteConfigProvider.get());
  }

  public static CacheInterceptorFactory create(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new CacheInterceptorFactory(contextProvider, cacheAuthProvider, dataConvertProvider, unauthorizedEventSubscribableProvider, httpInterceptorServiceProvider, remoteConfigProvider);
  }

  /**
   * Can be called directly with already-built objects, skipping the providers. The jsonConverter
   * parameter receives the value from dataConvertProvider.
   */
  public static Interceptor provideCacheInterceptor(Context context, AuthCache cacheAuth,
      JsonConverter jsonConverter,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable,
      HttpInterceptorService httpInterceptorService, RemoteConfigRepository remoteConfig) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideInterceptor(context, cacheAuth, jsonConverter, unauthorizedEventSubscribable, httpInterceptorService, remoteConfig));
  }
}
