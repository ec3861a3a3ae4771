/*
 * Produces a Retrofit instance by delegating to ClientRetrofitModule.INSTANCE with a plain okhttp3
 * Interceptor, a ResponseInterceptor, an HttpLoggingInterceptor and a Context. The four providers
 * are stored at construction and resolved only when get() runs, so creating the factory builds no
 * dependency. The static provideClientRetrofit() holds the null check and can be called directly
 * with ready-made arguments.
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

public final class ClientRetrofitFactory implements Factory<Retrofit> {
  /**
   * This field is typed only as okhttp3.Interceptor; nothing in this class fixes which
   * implementation is bound to it.
   */
  private final Provider<Interceptor> authBearerInterceptorProvider;

  private final Provider<ResponseInterceptor> responseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public ClientRetrofitFactory(Provider<Interceptor> authBearerInterceptorProvider,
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
    // Arguments are resolved in declaration order, from authBearerInterceptor to Context. Each
    // call draws a fresh set of values from the providers.
    return provideClientRetrofit(authBearerInterceptorProvider.get(), responseInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static ClientRetrofitFactory create(
      Provider<Interceptor> authBearerInterceptorProvider,
      Provider<ResponseInterceptor> responseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new ClientRetrofitFactory(authBearerInterceptorProvider, responseInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideClientRetrofit(Interceptor authBearerInterceptor,
      ResponseInterceptor responseInterceptor, HttpLoggingInterceptor loggingInterceptor,
      Context context) {
    // Throws NullPointerException through checkNotNullFromProvides when the module returns null.
    return Preconditions.checkNotNullFromProvides(ClientRetrofitModule.INSTANCE.provideClientRetrofit(authBearerInterceptor, responseInterceptor, loggingInterceptor, context));
  }
}
