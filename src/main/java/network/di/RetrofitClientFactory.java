/*
 * Builds a Retrofit for Dagger from eight dependencies: seven interceptors and an Android Context.
 * get() resolves each provider and passes the values, in a fixed order, to the static
 * provideRetrofit. That method delegates to NetworkModule.INSTANCE.provideRetrofit, which decides
 * how the interceptors and Context are used, and turns a null result into an exception.
 */
package network.di;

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
import app.di.data.network.interceptor.PinErrorInterceptor;

public final class RetrofitClientFactory implements Factory<Retrofit> {
  /**
   * This field and analyticInterceptorProvider share the type Provider<Interceptor>, so the
   * compiler cannot catch the two being swapped anywhere they are passed along.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  /**
   * Parameter order matches the field order and the argument order of provideRetrofit. The two
   * Interceptor-typed parameters come first, and their positions alone tell them apart.
   */
  public RetrofitClientFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
    this.generalErrorResponseInterceptorProvider = generalErrorResponseInterceptorProvider;
    this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
    this.responseBodyInterceptorProvider = responseBodyInterceptorProvider;
    this.pinResponseInterceptorProvider = pinResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Forwards all eight providers unchanged to the constructor, keeping the same order.
   */
  public static RetrofitClientFactory create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new RetrofitClientFactory(authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, unauthorizedResponseInterceptorProvider, responseBodyInterceptorProvider, pinResponseInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  /**
   * Takes already-resolved instances, so it can be called without providers. The arguments reach
   * NetworkModule in exactly this order, so the two plain Interceptor parameters must not be
   * transposed by a caller.
   */
  public static Retrofit provideRetrofit(Interceptor authBearerRequestInterceptor,
      Interceptor analyticInterceptor,
      ErrorResponseInterceptor generalErrorResponseInterceptor,
      UnauthorizedInterceptor unauthorizedResponseInterceptor,
      ResponseBodyInterceptor responseBodyInterceptor,
      PinErrorInterceptor pinResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, unauthorizedResponseInterceptor, responseBodyInterceptor, pinResponseInterceptor, loggingInterceptor, context));
  }

  @Override
  public Retrofit get() {
    // All eight providers are queried on every call, left to right in argument order, before
    // provideRetrofit runs. If any provider throws, no Retrofit is built.
    return provideRetrofit(authBearerRequestInterceptorProvider.get(), analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), pinResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }
}
