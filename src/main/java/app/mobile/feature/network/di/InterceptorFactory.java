/*
 * Produces the okhttp3 Interceptor that NetworkModule.provideAuthInterceptor builds from an
 * Android Context, the AuthCache, a JsonConverter, an UnauthorizedEventSubscribable, an
 * HttpInterceptorService and the RemoteConfigRepository. Six providers are stored at construction
 * and resolved only when get() or getInstance() runs, so creating the factory touches none of
 * these dependencies. Each call resolves all six again and calls the module once more.
 */
package app.mobile.feature.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.common.UnauthorizedEventSubscribable;
import app.mobile.core.HttpInterceptorService;
import app.di.core.cache.AuthCache;
import app.di.data.model.JsonConverter;
import app.di.data.model.RemoteConfigRepository;

public final class InterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  private final Provider<RemoteConfigRepository> remoteConfigProvider;

  /**
   * Arguments are stored in the order provideInterceptor expects them. All six types differ, so a
   * mix-up fails to compile.
   */
  public InterceptorFactory(Provider<Context> contextProvider,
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
    return getInstance();
  }

  public Interceptor getInstance() {
    // The six providers are resolved left to right; a provider that throws stops the call before
    // the module runs.
    return provideInterceptor(contextProvider.get(), cacheAuthProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get(), httpInterceptorServiceProvider.get(), remoteConfigProvider.get());
  }

  public static InterceptorFactory create(Provider<Context> contextProvider,
      Provider<AuthCache> cacheAuthProvider, Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider,
      Provider<RemoteConfigRepository> remoteConfigProvider) {
    return new InterceptorFactory(contextProvider, cacheAuthProvider, dataConvertProvider, unauthorizedEventSubscribableProvider, httpInterceptorServiceProvider, remoteConfigProvider);
  }

  /**
   * Static, so a caller already holding the six values can build the Interceptor without a factory
   * instance.
   */
  public static Interceptor provideInterceptor(Context context, AuthCache cache, JsonConverter convert,
      UnauthorizedEventSubscribable subscribe, HttpInterceptorService httpInterceptor,
      RemoteConfigRepository remoteConfigRepository) {
    // checkNotNullFromProvides turns a null from provideAuthInterceptor into a
    // NullPointerException, so the returned Interceptor is never null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(context, cache, convert, subscribe, httpInterceptor, remoteConfigRepository));
  }
}
