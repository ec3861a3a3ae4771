/*
 * Provides a Retrofit to Dagger by fetching a request Interceptor, an HttpLoggingInterceptor and a
 * Context, then passing them to NetworkModule3's provideRetrofit. It has the same shape as
 * RetrofitClientFactory and RetrofitServiceFactory but binds to NetworkModule3 instead of
 * NetworkModule, so the factory a component uses decides which module configures the client.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class LoggingRetrofitFactory implements Factory<Retrofit> {
  /**
   * Typed as the plain Interceptor interface, so it accepts any implementation the component
   * supplies.
   */
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<Context> contextProvider;

  public LoggingRetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Retrofit get() {
    // Resolves all three providers on every call and keeps no instance of its own, so each get()
    // reaches the module method again.
    return provideLoggingRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get(), contextProvider.get());
  }

  public static LoggingRetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<Context> contextProvider) {
    return new LoggingRetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider, contextProvider);
  }

  public static Retrofit provideLoggingRetrofit(Interceptor requestInterceptor,
      HttpLoggingInterceptor loggingInterceptor, Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule3.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor, context));
  }
}
