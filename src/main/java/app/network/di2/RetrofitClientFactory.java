/*
 * Builds a Retrofit for injection from eight interceptor providers: get() resolves each provider
 * once, in the order the fields are declared, and passes the eight results by position to
 * AuthRetrofitModule.provideAuthRetrofit. No Retrofit or interceptor is kept between calls, so
 * each get() resolves all eight providers again and asks the module for a new result. Whether the
 * interceptors themselves are shared depends on the scope of the providers passed in. The static
 * create only forwards its arguments to the constructor.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.di.data.network.interceptor.OtpErrorInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;

public final class RetrofitClientFactory implements Factory<Retrofit> {
  /**
   * The first two providers share the type Provider<Interceptor>, so only their position tells
   * them apart: swapping the first two arguments in create or the constructor still compiles but
   * routes each interceptor into the other's slot.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  /**
   * Two different classes named ErrorResponseInterceptor are injected, so both are written with
   * full package names instead of imports, which Java would reject as a clash of simple names.
   */
  private final Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<com.app.data.remote.interceptor.ErrorResponseInterceptor> responseBodyInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  private final Provider<OtpErrorInterceptor> otpResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitClientFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
  Provider<Interceptor> analyticInterceptorProvider,
  Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
  Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
  Provider<com.app.data.remote.interceptor.ErrorResponseInterceptor> responseBodyInterceptorProvider,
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
    // Every provider is called on each get(), and a provider that throws stops the build before
    // the module is reached.
    return provideRetrofitClient(authBearerRequestInterceptorProvider.get(), analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), pinResponseInterceptorProvider.get(), otpResponseInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitClientFactory create(Provider<Interceptor> authBearerRequestInterceptorProvider,
  Provider<Interceptor> analyticInterceptorProvider,
  Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
  Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
  Provider<com.app.data.remote.interceptor.ErrorResponseInterceptor> responseBodyInterceptorProvider,
  Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
  Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
  Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitClientFactory(authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, unauthorizedResponseInterceptorProvider, responseBodyInterceptorProvider, pinResponseInterceptorProvider, otpResponseInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideRetrofitClient(Interceptor authBearerRequestInterceptor,
  Interceptor analyticInterceptor, app.core.interceptor.ErrorResponseInterceptor generalErrorResponseInterceptor,
  UnauthorizedInterceptor unauthorizedResponseInterceptor,
  com.app.data.remote.interceptor.ErrorResponseInterceptor responseBodyInterceptor,
  PinErrorInterceptor pinResponseInterceptor, OtpErrorInterceptor otpResponseInterceptor,
  HttpLoggingInterceptor loggingInterceptor) {
    // The module's result is passed through checkNotNullFromProvides, which throws
    // NullPointerException when provideAuthRetrofit returns null, so injection fails at this point
    // instead of handing out a null Retrofit.
    return Preconditions.checkNotNullFromProvides(AuthRetrofitModule.INSTANCE.provideAuthRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, unauthorizedResponseInterceptor, responseBodyInterceptor, pinResponseInterceptor, otpResponseInterceptor, loggingInterceptor));
  }
}
