/*
 * Produces the app's Retrofit client by gathering eight interceptors from their providers and
 * passing them, in a fixed order, to NetworkModule, which builds the instance. Each get call
 * resolves every provider afresh and calls the module again, so whether clients are shared depends
 * on how this factory is scoped by its users. The static provideRetrofit lets callers that already
 * hold the interceptors skip the providers.
 */
package app.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.core.interceptor.ErrorResponseInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;
import app.di.data.network.interceptor.SessionTimeoutInterceptor;

public final class RetrofitFactory implements Factory<Retrofit> {
  /**
   * This and the next provider share the type Provider<Interceptor>, so the compiler cannot catch
   * them being swapped; create and the constructor tell them apart only by argument position.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  /**
   * Written with its full package name because another ErrorResponseInterceptor, imported from
   * app.core.interceptor, already holds the simple name in this file.
   */
  private final Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  /**
   * Held as a provider like the others, so the logging interceptor is not obtained until get runs.
   */
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<SessionTimeoutInterceptor> inAppResponseInterceptorProvider;

  public RetrofitFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SessionTimeoutInterceptor> inAppResponseInterceptorProvider) {
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
    this.generalErrorResponseInterceptorProvider = generalErrorResponseInterceptorProvider;
    this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
    this.responseBodyInterceptorProvider = responseBodyInterceptorProvider;
    this.pinResponseInterceptorProvider = pinResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.inAppResponseInterceptorProvider = inAppResponseInterceptorProvider;
  }

  public static RetrofitFactory create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<app.cashout.errors2.ErrorResponseInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<SessionTimeoutInterceptor> inAppResponseInterceptorProvider) {
    // The argument order here must match the constructor's parameter order exactly, above all for
    // the two Interceptor-typed providers.
    return new RetrofitFactory(
        authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, unauthorizedResponseInterceptorProvider, responseBodyInterceptorProvider, pinResponseInterceptorProvider, loggingInterceptorProvider, inAppResponseInterceptorProvider);
  }

  public static Retrofit provideRetrofit(
      Interceptor authBearerRequestInterceptor, Interceptor analyticInterceptor,
      ErrorResponseInterceptor generalErrorResponseInterceptor,
      UnauthorizedInterceptor unauthorizedResponseInterceptor,
      app.cashout.errors2.ErrorResponseInterceptor responseBodyInterceptor,
      PinErrorInterceptor pinResponseInterceptor, HttpLoggingInterceptor loggingInterceptor,
      SessionTimeoutInterceptor inAppResponseInterceptor) {
    // The module's return value passes through checkNotNullFromProvides, which throws if it is
    // null, so get never hands a null Retrofit to dependants.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, unauthorizedResponseInterceptor, responseBodyInterceptor, pinResponseInterceptor, loggingInterceptor, inAppResponseInterceptor));
  }

  @Override
  public Retrofit get() {
    // Each provider is called once per get, in declaration order, and the results are passed
    // positionally; the first two arguments must stay in this order since both are plain
    // Interceptors.
    return provideRetrofit(authBearerRequestInterceptorProvider.get(), analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), pinResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), inAppResponseInterceptorProvider.get());
  }
}
