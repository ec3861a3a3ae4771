/*
 * Builds ErrorResponseInterceptor objects from an Android Context, an ErrorResponseProcessor and
 * an AuthCache, each kept behind a Provider. get() goes through provideInstance(), which resolves
 * the three providers in one fixed order (context, processor, cache) and hands them to
 * newInstance(). Nothing is stored, so each get() creates a new interceptor.
 */
package app.cashout.errors2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.data.network.ErrorResponseProcessor;

public final class SessionFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

  /**
   * Supplies the AuthCache, the third argument, named cacheAuth in newInstance.
   */
  private final Provider<AuthCache> cacheAuthProvider;

  public SessionFactory(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.contextProvider = contextProvider;
    this.errorResponseProcessorProvider = errorResponseProcessorProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  public static SessionFactory create(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new SessionFactory(contextProvider, errorResponseProcessorProvider, cacheAuthProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context,
      ErrorResponseProcessor errorResponseProcessor, AuthCache cacheAuth) {
    return new ErrorResponseInterceptor(context, errorResponseProcessor, cacheAuth);
  }

  @Override
  public ErrorResponseInterceptor get() {
    return provideInstance();
  }

  /**
   * Calls each provider once per build, in field order; a throwing provider stops construction
   * before the interceptor exists.
   */
  public ErrorResponseInterceptor provideInstance() {
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get(), cacheAuthProvider.get());
  }
}
