/*
 * Supplies a Retrofit built by NetworkModule.provideRetrofit from one request Interceptor and an
 * HttpLoggingInterceptor, both fetched from their providers on every get(), with a null result
 * rejected.
 */
package app.mobile.feature.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Unlike AuthRetrofitFactory, which takes eight interceptors, this one takes two. Which
   * Interceptor binding arrives here is set by whoever calls the constructor or create.
   */
  public RetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return getInstance();
  }

  public Retrofit getInstance() {
    // Nothing is cached: each call resolves both providers and builds through the module again.
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor));
  }
}
