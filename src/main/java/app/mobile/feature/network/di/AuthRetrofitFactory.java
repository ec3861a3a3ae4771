/*
 * Builds the Retrofit instance that AuthNetworkModule configures from eight interceptors. The
 * constructor stores one provider per interceptor. Each get() or getInstance() resolves all eight
 * in the order of provideAuthRetrofit's parameters and passes them to
 * AuthNetworkModule.INSTANCE.provideAuthRetrofit. The static create and provideAuthRetrofit let
 * callers build the factory or the Retrofit directly, without an instance. Nothing is cached, so
 * every get() asks each provider again and calls the module once more.
 */
package app.mobile.feature.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.mobile.core.network.interceptor.ErrorResponseInterceptor;
import app.di.data.network.interceptor.OtpErrorInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;
import app.mobile.feature.network.interceptor.ResponseBodyInterceptor;

public final class AuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * This field and analyticInterceptorProvider share the type Provider<Interceptor>, so the
   * compiler cannot catch them being swapped. Only their position in the constructor and in create
   * tells them apart.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  private final Provider<OtpErrorInterceptor> otpResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Parameter order must match create and provideAuthRetrofit exactly, because the two Interceptor
   * providers come first and are told apart by position alone.
   */
  public AuthRetrofitFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.analyticInterceptorProvider = analyticInterceptorProvider;
    this.generalErrorResponseInterceptorProvider = generalErrorResponseInterceptorProvider;
    this.unauthorizedResponseInterceptorProvider = unauthorizedResponseInterceptorProvider;
    this.responseBodyInterceptorProvider = responseBodyInterceptorProvider;
    this.pinResponseInterceptorProvider = pinResponseInterceptorProvider;
    this.otpResponseInterceptorProvider = otpResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return getInstance();
  }

  public Retrofit getInstance() {
    // Java evaluates these eight get() calls left to right before provideAuthRetrofit runs. If any
    // provider throws, no Retrofit is built and the later providers are never asked.
    return provideAuthRetrofit(authBearerRequestInterceptorProvider.get(), analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), pinResponseInterceptorProvider.get(), otpResponseInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static AuthRetrofitFactory create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<ResponseBodyInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    // Returns a new factory on each call. The providers are kept as given and are not resolved
    // until get() or getInstance() runs.
    return new AuthRetrofitFactory(authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, unauthorizedResponseInterceptorProvider, responseBodyInterceptorProvider, pinResponseInterceptorProvider, otpResponseInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideAuthRetrofit(Interceptor authBearerRequestInterceptor,
      Interceptor analyticInterceptor, ErrorResponseInterceptor generalErrorResponseInterceptor,
      UnauthorizedInterceptor unauthorizedResponseInterceptor,
      ResponseBodyInterceptor responseBodyInterceptor,
      PinErrorInterceptor pinResponseInterceptor, OtpErrorInterceptor otpResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // A null from the module method makes checkNotNullFromProvides throw a NullPointerException
    // instead of returning null to the graph.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideAuthRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, unauthorizedResponseInterceptor, responseBodyInterceptor, pinResponseInterceptor, otpResponseInterceptor, loggingInterceptor));
  }
}
