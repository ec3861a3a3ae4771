/*
 * Supplies the Interceptor returned by NetworkModule4.INSTANCE.provideUnauthorizedInterceptor,
 * built from a Context, a JsonConverter and an UnauthorizedEventSubscribable. The providers are
 * stored at construction and read only in get(), which forwards their values through the static
 * provideUnauthorizedInterceptor.
 */
package app.network.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.common.UnauthorizedEventSubscribable;
import app.di.data.model.JsonConverter;

public final class UnauthorizedInterceptorFactory implements Factory<Interceptor> {
  /**
   * CacheInterceptorFactory also takes these three inputs. This factory needs no AuthCache,
   * HttpInterceptorService or RemoteConfigRepository, and it calls NetworkModule4 instead of
   * NetworkModule.
   */
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  public UnauthorizedInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
  }

  @Override
  public Interceptor get() {
    return provideUnauthorizedInterceptor(contextProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get());
  }

  public static UnauthorizedInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
    return new UnauthorizedInterceptorFactory(contextProvider, dataConvertProvider, unauthorizedEventSubscribableProvider);
  }

  /**
   * A null result from NetworkModule4 raises a NullPointerException here, so get() either returns
   * an Interceptor or throws.
   */
  public static Interceptor provideUnauthorizedInterceptor(Context context,
      JsonConverter dataConvert,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable) {
    return Preconditions.checkNotNullFromProvides(NetworkModule4.INSTANCE.provideUnauthorizedInterceptor(context, dataConvert, unauthorizedEventSubscribable));
  }
}
