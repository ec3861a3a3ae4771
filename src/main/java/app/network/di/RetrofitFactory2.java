/*
 * Builds a Retrofit for Dagger from seven inputs: an auth-bearer request interceptor, an analytics
 * interceptor, an error-response interceptor, a response-body interceptor, an
 * unauthorized-response interceptor, an HTTP logging interceptor and a Context. get() resolves all
 * seven providers and passes them, in declaration order, to RetrofitModule's provideRetrofit
 * through the static provideRetrofit, which null-checks the result. This class only forwards the
 * interceptors, so RetrofitModule decides their order in the client.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.client.feature.biller.response.ResponseBodyInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;
import app.di.data.network.interceptor.ErrorResponseInterceptor;

public final class RetrofitFactory2 implements Factory<Retrofit> {
  /**
   * This field and analyticInterceptorProvider share the type Provider<Interceptor>, so the
   * compiler cannot catch the two being swapped in the constructor or create(). Keep the argument
   * order as declared.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  /**
   * The other interceptor providers each have a distinct concrete type, so only the first two
   * parameters can be mixed up without a compile error.
   */
  private final Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RetrofitFactory2(Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
    this.generalErrorResponseInterceptorProvider = generalErrorResponseInterceptorProvider;
    this.responseBodyInterceptorProvider = responseBodyInterceptorProvider;
    this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves the seven providers left to right on each call. If one throws, the later providers
    // are not resolved and the module is not called.
    return provideRetrofit(authBearerRequestInterceptorProvider.get(), analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static RetrofitFactory2 create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new RetrofitFactory2(authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, responseBodyInterceptorProvider, unauthorizedResponseInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideRetrofit(Interceptor authBearerRequestInterceptor,
      Interceptor analyticInterceptor, ErrorResponseInterceptor generalErrorResponseInterceptor,
      ResponseBodyInterceptor responseBodyInterceptor,
      UnauthorizedInterceptor unauthorizedResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // Arguments go to the module in the same order as this method's parameters. A null result
    // throws a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, responseBodyInterceptor, unauthorizedResponseInterceptor, loggingInterceptor, context));
  }
}
