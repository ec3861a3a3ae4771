/*
 * Exposes an OkHttp Interceptor built by NetworkModule4's provideHttpEventInterceptor from a
 * single HttpInterceptorService. get() fetches that service from its provider and routes it
 * through the static method, which can also be called directly with a ready instance.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import com.app.core.HttpInterceptorService;

public final class HttpInterceptorFactory implements Factory<Interceptor> {
  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  public HttpInterceptorFactory(Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
  }

  @Override
  public Interceptor get() {
    return provideHttpInterceptor(httpInterceptorServiceProvider.get());
  }

  public static HttpInterceptorFactory create(
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    return new HttpInterceptorFactory(httpInterceptorServiceProvider);
  }

  public static Interceptor provideHttpInterceptor(HttpInterceptorService httpInterceptorService) {
    // A null from the module method is rejected here with a NullPointerException rather than being
    // injected.
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideHttpEventInterceptor(httpInterceptorService));
  }
}
