/*
 * Provides a Retrofit to Dagger from a request Interceptor, an HttpLoggingInterceptor and a
 * Context through NetworkModule's provideRetrofit. It matches RetrofitServiceFactory line for line
 * and calls the same module method with the same argument types, so bindings built from the two
 * factories differ only in the instances their providers feed in.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitClientFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public RetrofitClientFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Reads the three providers on each call and keeps no result, so each get() call invokes the
    // module again.
    return provideRetrofitClient(requestInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static RetrofitClientFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new RetrofitClientFactory(requestInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideRetrofitClient(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    // A null returned by the module surfaces here as a NullPointerException.
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor, context));
  }
}
