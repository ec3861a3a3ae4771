package app.network.auth;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import com.app.core.ErrorResponseInterceptor;
import app.di.data.network.interceptor.CredentialErrorInterceptor;
import com.app.feature.auth.interceptor.UserResponseInterceptor;

/**
 * Builds the Retrofit for the auth service clients, wiring in request, credential-error, logging,
 * user-response and error-response interceptors.
 */
public final class ServiceRetrofits implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<UserResponseInterceptor> userResponseInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> fraudSeverityInterceptorProvider;

  public ServiceRetrofits(Provider<Interceptor> requestInterceptorProvider,
      Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UserResponseInterceptor> userResponseInterceptorProvider,
      Provider<ErrorResponseInterceptor> fraudSeverityInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loginPinResponseInterceptorProvider = loginPinResponseInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.userResponseInterceptorProvider = userResponseInterceptorProvider;
    this.fraudSeverityInterceptorProvider = fraudSeverityInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    // Arguments follow provideRetrofit's parameter order; all five providers are called left to
    // right on every get(), and nothing is cached.
    return provideRetrofit(requestInterceptorProvider.get(), loginPinResponseInterceptorProvider.get(), loggingInterceptorProvider.get(), userResponseInterceptorProvider.get(), fraudSeverityInterceptorProvider.get());
  }

  /**
   * Equivalent to the constructor; it only stores the providers and calls none of them, so no
   * interceptor is built until get().
   */
  public static ServiceRetrofits create(Provider<Interceptor> requestInterceptorProvider,
      Provider<CredentialErrorInterceptor> loginPinResponseInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<UserResponseInterceptor> userResponseInterceptorProvider,
      Provider<ErrorResponseInterceptor> fraudSeverityInterceptorProvider) {
    return new ServiceRetrofits(requestInterceptorProvider, loginPinResponseInterceptorProvider, loggingInterceptorProvider, userResponseInterceptorProvider, fraudSeverityInterceptorProvider);
  }

  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      CredentialErrorInterceptor loginPinResponseInterceptor,
      HttpLoggingInterceptor loggingInterceptor, UserResponseInterceptor userResponseInterceptor,
      ErrorResponseInterceptor fraudSeverityInterceptor) {
    // The order in which the interceptors are added to the client is set by the module, not here;
    // a null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AuthNetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loginPinResponseInterceptor, loggingInterceptor, userResponseInterceptor, fraudSeverityInterceptor));
  }
}
