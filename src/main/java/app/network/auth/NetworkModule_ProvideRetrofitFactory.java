/*
 * Builds a Retrofit for Dagger from two dependencies, a request Interceptor and an
 * HttpLoggingInterceptor, by delegating to NetworkModule.INSTANCE.provideRetrofit. The providers
 * are stored at construction and resolved only when get runs, once per call, and a null result
 * from the module is rejected.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public NetworkModule_ProvideRetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The request interceptor is resolved before the logging interceptor, following Java's
    // left-to-right argument evaluation.
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static NetworkModule_ProvideRetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new NetworkModule_ProvideRetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // Throws a NullPointerException if NetworkModule returns null, so injection fails at this
    // point rather than later.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor));
  }
}
