/*
 * Exposes NetworkModule4.INSTANCE.provideLoggingInterceptor as a Factory. It needs no inputs, so
 * one shared factory object serves all callers.
 */
package app.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetworkModule4_ProvideLoggingInterceptorFactory implements Factory<HttpLoggingInterceptor> {
  @Override
  public HttpLoggingInterceptor get() {
    return provideLoggingInterceptor();
  }

  public static NetworkModule4_ProvideLoggingInterceptorFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HttpLoggingInterceptor provideLoggingInterceptor() {
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideLoggingInterceptor());
  }

  /**
   * Holder idiom: the holder's class initialiser runs on first access from create(), so the single
   * factory is created lazily and thread-safely.
   */
  private static final class InstanceHolder {
    private static final NetworkModule4_ProvideLoggingInterceptorFactory INSTANCE = new NetworkModule4_ProvideLoggingInterceptorFactory();
  }
}
