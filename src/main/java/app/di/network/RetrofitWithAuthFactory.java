/*
 * Supplies a Retrofit built from five interceptors: a plain Interceptor for the bearer request,
 * plus an ErrorResponseInterceptor, an HttpLoggingInterceptor, a PinErrorInterceptor and an
 * OtpErrorInterceptor. The constructor and create only store the five providers. get() resolves
 * all five and forwards them through provideRetrofitWithAuth to
 * NetworkModule.INSTANCE.provideAuthRetrofit. If the module returns a null Retrofit,
 * checkNotNullFromProvides throws instead of injecting it.
 */
package app.di.network;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.di.data.network.interceptor.ErrorResponseInterceptor;
import app.di.data.network.interceptor.OtpErrorInterceptor;
import app.di.data.network.interceptor.PinErrorInterceptor;

public final class RetrofitWithAuthFactory implements Factory<Retrofit> {
  /**
   * This is the only slot typed just as Interceptor, so any Interceptor binding would fit here;
   * which one arrives depends on how the provider was wired.
   */
  private final Provider<Interceptor> authBearerRequestInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> responseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<PinErrorInterceptor> pinResponseInterceptorProvider;

  private final Provider<OtpErrorInterceptor> otpResponseInterceptorProvider;

  public RetrofitWithAuthFactory(Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<ErrorResponseInterceptor> responseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<OtpErrorInterceptor> otpResponseInterceptorProvider) {
    this.authBearerRequestInterceptorProvider = authBearerRequestInterceptorProvider;
    this.responseInterceptorProvider = responseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.pinResponseInterceptorProvider = pinResponseInterceptorProvider;
    this.otpResponseInterceptorProvider = otpResponseInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments follow the module method's parameter order. Each call resolves all five providers
    // afresh and makes a new module call, since this class caches nothing.
    return provideRetrofitWithAuth(authBearerRequestInterceptorProvider.get(), responseInterceptorProvider.get(), loggingInterceptorProvider.get(), pinResponseInterceptorProvider.get(), otpResponseInterceptorProvider.get());
  }

  public static RetrofitWithAuthFactory create(
      Provider<Interceptor> authBearerRequestInterceptorProvider,
      Provider<ErrorResponseInterceptor> responseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<PinErrorInterceptor> pinResponseInterceptorProvider,
      Provider<OtpErrorInterceptor> otpResponseInterceptorProvider) {
    return new RetrofitWithAuthFactory(authBearerRequestInterceptorProvider, responseInterceptorProvider, loggingInterceptorProvider, pinResponseInterceptorProvider, otpResponseInterceptorProvider);
  }

  /**
   * Usable without providers when all five interceptors are already at hand.
   */
  public static Retrofit provideRetrofitWithAuth(Interceptor authBearerRequestInterceptor,
      ErrorResponseInterceptor responseInterceptor, HttpLoggingInterceptor loggingInterceptor,
      PinErrorInterceptor pinResponseInterceptor,
      OtpErrorInterceptor otpResponseInterceptor) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideAuthRetrofit(authBearerRequestInterceptor, responseInterceptor, loggingInterceptor, pinResponseInterceptor, otpResponseInterceptor));
  }
}
