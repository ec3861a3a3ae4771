package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

import app.cashout.errors2.ErrorResponseInterceptor;

/**
 * Supplies a Retrofit from ApiModule.provideRetrofit. Unlike RetrofitFactory, it also takes an
 * ErrorResponseInterceptor and calls a different module.
 */
public final class ApiModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<ErrorResponseInterceptor> userResponseInterceptorProvider;

  private final Provider<Context> contextProvider;

  public ApiModule_ProvideRetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorResponseInterceptor> userResponseInterceptorProvider,
      Provider<Context> contextProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.userResponseInterceptorProvider = userResponseInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // All four providers are resolved on every call, so nothing built here is shared between
    // calls. Argument order follows provideUserRetrofit's parameters.
    return provideUserRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get(), userResponseInterceptorProvider.get(), contextProvider.get());
  }

  public static ApiModule_ProvideRetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<ErrorResponseInterceptor> userResponseInterceptorProvider,
      Provider<Context> contextProvider) {
    return new ApiModule_ProvideRetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider, userResponseInterceptorProvider, contextProvider);
  }

  /**
   * Throws NullPointerException when ApiModule returns null rather than handing a null Retrofit
   * onward.
   */
  public static Retrofit provideUserRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor,
      ErrorResponseInterceptor userResponseInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(ApiModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor, userResponseInterceptor, context));
  }
}
