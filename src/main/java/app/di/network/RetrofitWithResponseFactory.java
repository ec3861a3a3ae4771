/*
 * Supplies a Retrofit from a request Interceptor, an HttpLoggingInterceptor and a response
 * Interceptor. They are forwarded through provideRetrofitWithResponse to
 * NetworkModule.INSTANCE.provideRetrofitWithResponse, and a null result makes
 * checkNotNullFromProvides throw. Only the providers are stored, so every get() resolves all three
 * again.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitWithResponseFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * This field has the same type as requestInterceptorProvider, so the compiler cannot catch the
   * two being swapped. Their position in the constructor and in create is the only thing that
   * tells them apart.
   */
  private final Provider<Interceptor> responseInterceptorProvider;

  public RetrofitWithResponseFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // The request interceptor is passed first and the response interceptor third. Reordering them
    // here would put each into the other's slot without any error.
    return provideRetrofitWithResponse(requestInterceptorProvider.get(), loggingInterceptorProvider.get(), responseInterceptorProvider.get());
  }

  public static RetrofitWithResponseFactory create(
      Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Interceptor> responseInterceptorProvider) {
    return new RetrofitWithResponseFactory(requestInterceptorProvider, loggingInterceptorProvider, responseInterceptorProvider);
  }

  public static Retrofit provideRetrofitWithResponse(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Interceptor responseInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofitWithResponse(requestInterceptor, loggingInterceptor, responseInterceptor));
  }
}
