/*
 * Produces a Retrofit from NetworkModule2.INSTANCE.provideAuthRetrofit, given two Interceptors, a
 * logging interceptor and a Context. get() resolves all four providers on each call and forwards
 * them through the static provideAuthRetrofit, which rejects a null result.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class AuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * The two Interceptor providers share one type, so the compiler cannot catch them being swapped.
   * requestInterceptorProvider must stay first and authBearerRequestInterceptorProvider second in
   * the constructor, in create and in the call inside get().
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public AuthRetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    return provideAuthRetrofit(requestInterceptorProvider.get(), authBearerRequestInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static AuthRetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new AuthRetrofitFactory(requestInterceptorProvider, authBearerRequestInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  /**
   * The same parameter order applies here. A null from the module method throws
   * NullPointerException.
   */
  public static Retrofit provideAuthRetrofit(Interceptor requestInterceptor,
      Interceptor authBearerRequestInterceptor, HttpLoggingInterceptor loggingInterceptor,
      Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule2.INSTANCE.provideAuthRetrofit(requestInterceptor, authBearerRequestInterceptor, loggingInterceptor, context));
  }
}
