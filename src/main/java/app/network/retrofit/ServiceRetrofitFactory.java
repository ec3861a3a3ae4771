/*
 * Takes the same four inputs as ClientRetrofitFactory but hands them to
 * ServiceRetrofitModule.INSTANCE to obtain a Retrofit. The providers for the Interceptor,
 * ResponseInterceptor, HttpLoggingInterceptor and Context are kept unresolved until get() is
 * called. get() then feeds them to the static provideServiceRetrofit(), which callers with
 * prepared arguments may also invoke directly.
 */
package app.network.retrofit;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.network.interceptors.ResponseInterceptor;

public final class ServiceRetrofitFactory implements Factory<Retrofit> {
  /**
   * This field is typed only as okhttp3.Interceptor, so the binding supplied to it is not fixed in
   * this class.
   */
  private final Provider<Interceptor> authBearerInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public ServiceRetrofitFactory(Provider<Interceptor> authBearerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authBearerInterceptorProvider = authBearerInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // The providers are called left to right, and an exception from any of them stops the build
    // before the module is reached. Nothing is cached between calls.
    return provideServiceRetrofit(authBearerInterceptorProvider.get(), responseInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static ServiceRetrofitFactory create(
      Provider<Interceptor> authBearerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new ServiceRetrofitFactory(authBearerInterceptorProvider, responseInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideServiceRetrofit(Interceptor authBearerInterceptor,
      ResponseInterceptor responseInterceptor, HttpLoggingInterceptor loggingInterceptor,
      Context context) {
    // A null from the module becomes a NullPointerException here, so no caller ever receives a
    // null Retrofit.
    return Preconditions.checkNotNullFromProvides(ServiceRetrofitModule.INSTANCE.provideServiceRetrofit(authBearerInterceptor, responseInterceptor, loggingInterceptor, context));
  }
}
