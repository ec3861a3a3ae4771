/*
 * Builds a Retrofit for injection from just a request interceptor and an HTTP logging interceptor,
 * handing both to BaseRetrofitModule.provideRetrofit. It is a separate source of Retrofit from the
 * eight-interceptor factory that goes through AuthRetrofitModule. Each get() resolves both
 * providers again and requests a new Retrofit.
 */
package app.network.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Interceptor> requestInterceptorProvider;

  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  public RetrofitFactory(Provider<Interceptor> requestInterceptorProvider,
                         Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    this.requestInterceptorProvider = requestInterceptorProvider;
    this.loggingInterceptorProvider = loggingInterceptorProvider;
  }

  @Override
  public Retrofit get() {
    return provideRetrofit(requestInterceptorProvider.get(), loggingInterceptorProvider.get());
  }

  public static RetrofitFactory create(Provider<Interceptor> requestInterceptorProvider,
                                       Provider<HttpLoggingInterceptor> loggingInterceptorProvider) {
    return new RetrofitFactory(requestInterceptorProvider, loggingInterceptorProvider);
  }

  public static Retrofit provideRetrofit(Interceptor requestInterceptor,
                                         HttpLoggingInterceptor loggingInterceptor) {
    // A null from BaseRetrofitModule.provideRetrofit is turned into a NullPointerException by
    // checkNotNullFromProvides before any caller sees it.
    return Preconditions.checkNotNullFromProvides(BaseRetrofitModule.INSTANCE.provideRetrofit(requestInterceptor, loggingInterceptor));
  }
}
