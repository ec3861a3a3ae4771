/*
 * Supplies an okhttp Interceptor by passing an AuthCache from its provider into
 * NetworkModule.INSTANCE.provideAuthInterceptor. If the module returns null,
 * checkNotNullFromProvides throws.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.core.cache.AuthCache;

public final class CacheAuthInterceptorFactory implements Factory<Interceptor> {
  private final Provider<AuthCache> cacheAuthProvider;

  public CacheAuthInterceptorFactory(Provider<AuthCache> cacheAuthProvider) {
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public Interceptor get() {
    // No interceptor is kept between calls, so each get() resolves the AuthCache again and repeats
    // the module call.
    return provideCacheAuthInterceptor(cacheAuthProvider.get());
  }

  public static CacheAuthInterceptorFactory create(Provider<AuthCache> cacheAuthProvider) {
    return new CacheAuthInterceptorFactory(cacheAuthProvider);
  }

  /**
   * Lets callers that already hold an AuthCache build the interceptor without going through a
   * Provider.
   */
  public static Interceptor provideCacheAuthInterceptor(AuthCache cacheAuth) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthInterceptor(cacheAuth));
  }
}
