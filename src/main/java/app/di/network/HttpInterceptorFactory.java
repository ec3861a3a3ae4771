/*
 * Builds an okhttp Interceptor from four dependencies: a Context, a JsonConverter, an
 * UnauthorizedEventSubscribable and an HttpInterceptorService. get() resolves each provider and
 * passes the values to provideHttpInterceptor. That method delegates to
 * NetworkModule.INSTANCE.provideErrorInterceptor and uses checkNotNullFromProvides to refuse a
 * null result. The instance holds only providers and keeps no built interceptor between calls.
 */
package app.di.network;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

import app.di.common.UnauthorizedEventSubscribable;
import app.di.data.model.JsonConverter;
import com.app.core.HttpInterceptorService;

public final class HttpInterceptorFactory implements Factory<Interceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  /**
   * Providers are stored as given, not resolved, so constructing the factory builds none of the
   * dependencies; that waits until get().
   */
  public HttpInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
  }

  @Override
  public Interceptor get() {
    // Providers are resolved left to right in the order of the module method's parameters. A
    // provider that fails stops the build before the module method runs.
    return provideHttpInterceptor(contextProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get(), httpInterceptorServiceProvider.get());
  }

  public static HttpInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    return new HttpInterceptorFactory(contextProvider, dataConvertProvider, unauthorizedEventSubscribableProvider, httpInterceptorServiceProvider);
  }

  public static Interceptor provideHttpInterceptor(Context context, JsonConverter dataConvert,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable,
      HttpInterceptorService httpInterceptorService) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideErrorInterceptor(context, dataConvert, unauthorizedEventSubscribable, httpInterceptorService));
  }
}
