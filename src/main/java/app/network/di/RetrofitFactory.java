/*
 * Builds a Retrofit from one request Interceptor, a logging interceptor and a Context by calling
 * NetworkModule2.INSTANCE.provideRetrofit. It is the three-input counterpart of
 * AuthRetrofitFactory, which calls the same module's provideAuthRetrofit with an extra
 * Interceptor.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Each provider is resolved on every call, so a new build happens each time unless the binding
    // around this factory is scoped.
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static RetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new RetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  /**
   * Throws NullPointerException if the module returns null.
   */
  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule2.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor, context));
  }
}
