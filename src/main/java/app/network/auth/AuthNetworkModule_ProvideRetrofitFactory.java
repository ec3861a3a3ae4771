/*
 * Builds the Retrofit that Dagger injects by collecting five interceptor dependencies and passing
 * them to AuthNetworkModule.INSTANCE.provideRetrofit. The constructor and create only store the
 * providers, so no dependency is resolved until get runs. Each get resolves every provider once
 * and hands the values to the static provideRetrofit, which rejects a null result. How the
 * interceptors are ordered or installed on the client is decided inside AuthNetworkModule, not in
 * this class.
 */
package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.network.FraudSeverityInterceptor;
import app.di.data.network.interceptor.CredentialErrorInterceptor;
import app.cashout.errors2.ErrorResponseInterceptor;

public final class AuthNetworkModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> userResponseInterceptorProvider;

  private final Provider<FraudSeverityInterceptor> fraudSeverityInterceptorProvider;

  /**
   * Each provider is stored as given and none is called here, so an unbound or failing dependency
   * only surfaces when get is invoked.
   */
  public AuthNetworkModule_ProvideRetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorResponseInterceptor> userResponseInterceptorProvider,
      Provider<FraudSeverityInterceptor> fraudSeverityInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loginPinResponseInterceptorProvider = loginPinResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.userResponseInterceptorProvider = userResponseInterceptorProvider;
    this.fraudSeverityInterceptorProvider = fraudSeverityInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments are evaluated left to right, so the providers are queried in this order; if one
    // throws, the later ones are never asked and no Retrofit is built.
    return provideRetrofit(requestInterceptorProvider.get(), loginPinResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), userResponseInterceptorProvider.get(), fraudSeverityInterceptorProvider.get());
  }

  public static AuthNetworkModule_ProvideRetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorResponseInterceptor> userResponseInterceptorProvider,
      Provider<FraudSeverityInterceptor> fraudSeverityInterceptorProvider) {
    return new AuthNetworkModule_ProvideRetrofitFactory(requestInterceptorProvider, loginPinResponseInterceptorProvider, loggingInterceptorProvider, userResponseInterceptorProvider, fraudSeverityInterceptorProvider);
  }

  /**
   * Passes the arguments in the same order to AuthNetworkModule.INSTANCE.provideRetrofit and
   * throws a NullPointerException if it returns null; it can be called directly without a factory
   * instance.
   */
  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      CredentialErrorInterceptor loginPinResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor, ErrorResponseInterceptor userResponseInterceptor,
      FraudSeverityInterceptor fraudSeverityInterceptor) {
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loginPinResponseInterceptor, loggingInterceptor, userResponseInterceptor, fraudSeverityInterceptor));
  }
}
