/*
 * Creates ResponseInterceptor objects from four dependencies: a Context, a JsonConverter, an
 * UnauthorizedEventSubscribable and an HttpInterceptorService. One provider per dependency is
 * stored at construction, and none of them is called until get() runs. get() then resolves all
 * four and forwards them to newInstance(), which calls the constructor with the same parameter
 * order. Nothing is cached, so each get() yields a separate interceptor unless the caller reuses
 * one.
 */
package app.network.interceptors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.UnauthorizedEventSubscribable;
import app.di.data.model.JsonConverter;
import com.app.core.HttpInterceptorService;

public final class ResponseInterceptorFactory implements Factory<ResponseInterceptor> {
  private final Provider<Context> contextProvider;

  /**
   * The name differs from its type; it supplies the JsonConverter passed on as dataConvert.
   */
  private final Provider<JsonConverter> dataConvertProvider;

  private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

  private final Provider<HttpInterceptorService> httpInterceptorServiceProvider;

  public ResponseInterceptorFactory(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    this.contextProvider = contextProvider;
    this.dataConvertProvider = dataConvertProvider;
    this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
    this.httpInterceptorServiceProvider = httpInterceptorServiceProvider;
  }

  @Override
  public ResponseInterceptor get() {
    // Providers are resolved left to right; if one throws, the later ones are not called and no
    // interceptor is built.
    return newInstance(contextProvider.get(), dataConvertProvider.get(), unauthorizedEventSubscribableProvider.get(), httpInterceptorServiceProvider.get());
  }

  public static ResponseInterceptorFactory create(Provider<Context> contextProvider,
      Provider<JsonConverter> dataConvertProvider,
      Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider,
      Provider<HttpInterceptorService> httpInterceptorServiceProvider) {
    return new ResponseInterceptorFactory(contextProvider, dataConvertProvider, unauthorizedEventSubscribableProvider, httpInterceptorServiceProvider);
  }

  /**
   * Lets callers that already hold the four dependencies, such as tests, build an interceptor
   * without any providers.
   */
  public static ResponseInterceptor newInstance(Context context, JsonConverter dataConvert,
      UnauthorizedEventSubscribable unauthorizedEventSubscribable,
      HttpInterceptorService httpInterceptorService) {
    return new ResponseInterceptor(context, dataConvert, unauthorizedEventSubscribable, httpInterceptorService);
  }
}
