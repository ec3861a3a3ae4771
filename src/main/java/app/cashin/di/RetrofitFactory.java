/*
 * Builds the cash-in Retrofit for Dagger from two inputs, a request interceptor and a logging
 * interceptor. get() fetches both from their providers and passes them to
 * RetrofitModule.INSTANCE.provideRetrofit. Nothing is cached, so each get() asks the module again.
 */
package app.cashin.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Argument order is request interceptor first, then logging; a null result from the module
   * throws a NullPointerException.
   */
  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor));
  }
}
