/*
 * Supplies a Retrofit by resolving a request Interceptor and an HttpLoggingInterceptor and passing
 * them to NetworkModule.INSTANCE.provideRetrofit. If the module returns null,
 * checkNotNullFromProvides throws. The factory keeps only the two providers, so each get() repeats
 * the module call.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitWithLoggingFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitWithLoggingFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The request interceptor goes first and the logging interceptor second, matching the module
    // method's parameters.
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitWithLoggingFactory create(
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitWithLoggingFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  /**
   * Static form for callers that already hold both interceptors.
   */
  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor));
  }
}
