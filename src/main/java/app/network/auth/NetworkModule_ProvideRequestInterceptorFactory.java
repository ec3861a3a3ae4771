/*
 * Dagger factory for a request Interceptor whose only dependency is an HttpInterceptorService.
 * get() resolves that service and passes it to NetworkModule.provideRequestInterceptor.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import com.app.core.HttpInterceptorService;

/**
 * Supplies a request Interceptor from HttpInterceptorService alone; ServiceRetrofits and
 * LoggingRetrofitFactory both take a plain Interceptor as their first argument.
 */
public final class NetworkModule_ProvideRequestInterceptorFactory implements Factory<Interceptor> {
  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  /**
   * Only stores the provider. The service is not requested until get() runs.
   */
  public NetworkModule_ProvideRequestInterceptorFactory(Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
  }

  @Override
  public Interceptor get() {
    // The service provider is asked again on every get(), so whether callers share one service
    // instance depends on that provider, not on this factory.
    return provideRequestInterceptor(httpInterceptorServiceProvider.get());
  }

  public static NetworkModule_ProvideRequestInterceptorFactory create(
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    return new NetworkModule_ProvideRequestInterceptorFactory(httpInterceptorServiceProvider);
  }

  public static Interceptor provideRequestInterceptor(HttpInterceptorService httpInterceptorService) {
    // Null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRequestInterceptor(httpInterceptorService));
  }
}
