/*
 * Builds the Retrofit instance used by the auth network layer for Dagger. get() reads one value
 * from each of the eight providers, in the order the constructor takes them, and hands them to the
 * static provideAuthRetrofit. That method delegates to AuthRetrofitModule.INSTANCE and turns a
 * null result into an exception. Providers are only queried inside get(), so building the factory
 * resolves nothing. No result is cached here, so each get() call runs the module method again.
 */
package app.auth.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.network.di2.AuthRetrofitModule;
import app.di.data.network.interceptor.OtpErrorInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;
import app.di.data.network.interceptor.UnauthorizedInterceptor;

public final class AuthRetrofitFactory implements Factory<Retrofit> {
  /**
   * This field and analyticInterceptorProvider have the same type, Provider<Interceptor>, so only
   * argument position tells them apart; swapping them in the constructor or create compiles and
   * silently swaps the bearer and analytics interceptors.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<Interceptor> analyticInterceptorProvider;

  /**
   * This ErrorResponseInterceptor and the one at responseBodyInterceptorProvider are different
   * classes from two packages, hence the fully qualified names instead of imports.
   */
  private final Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider;

  private final Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider;

  private final Provider<com.app.data.remote.interceptor.ErrorResponseInterceptor> responseBodyInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  private final Provider<OtpErrorInterceptor> otpResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  /**
   * Stores the providers without calling them, so dependencies stay unresolved until get().
   */
  public AuthRetrofitFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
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
    // Arguments go in constructor order, which must match provideAuthRetrofit's parameter order
    // position for position.
    return provideAuthRetrofit(authBearerRequestInterceptorProvider.get(),
        analyticInterceptorProvider.get(), generalErrorResponseInterceptorProvider.get(), unauthorizedResponseInterceptorProvider.get(), responseBodyInterceptorProvider.get(), pinResponseInterceptorProvider.get(), otpResponseInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  /**
   * Static entry that wraps the constructor with the same eight providers in the same order.
   */
  public static AuthRetrofitFactory create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<Interceptor> analyticInterceptorProvider,
      Provider<app.core.interceptor.ErrorResponseInterceptor> generalErrorResponseInterceptorProvider,
      Provider<UnauthorizedInterceptor> unauthorizedResponseInterceptorProvider,
      Provider<com.app.data.remote.interceptor.ErrorResponseInterceptor> responseBodyInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<OtpErrorInterceptor> otpResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new AuthRetrofitFactory(authBearerRequestInterceptorProvider, analyticInterceptorProvider, generalErrorResponseInterceptorProvider, unauthorizedResponseInterceptorProvider, responseBodyInterceptorProvider, pinResponseInterceptorProvider, otpResponseInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideAuthRetrofit(Interceptor authBearerRequestInterceptor,
      Interceptor analyticInterceptor, app.core.interceptor.ErrorResponseInterceptor generalErrorResponseInterceptor,
      UnauthorizedInterceptor unauthorizedResponseInterceptor,
      com.app.data.remote.interceptor.ErrorResponseInterceptor responseBodyInterceptor,
      PinErrorInterceptor pinResponseInterceptor, OtpErrorInterceptor otpResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null Retrofit.
    return Preconditions.checkNotNullFromProvides(AuthRetrofitModule.INSTANCE.provideAuthRetrofit(authBearerRequestInterceptor, analyticInterceptor, generalErrorResponseInterceptor, unauthorizedResponseInterceptor, responseBodyInterceptor, pinResponseInterceptor, otpResponseInterceptor, loggingInterceptor));
  }
}
