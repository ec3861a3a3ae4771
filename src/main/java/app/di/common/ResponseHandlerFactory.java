/*
 * Assembles an ErrorResponseInterceptor from three dependencies: an Android Context, an
 * ErrorResponseProcessor and a JsonConverter. The factory stores one provider for each. get
 * resolves all three on every call and forwards them to newInstance, which invokes the interceptor
 * constructor. create and the public constructor take the providers in that same order.
 */
package app.di.common;

import android.content.Context;

import app.di.data.network.ErrorResponseProcessor;
import app.di.data.model.JsonConverter;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResponseHandlerFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

  // Supplies the JsonConverter that newInstance receives as its json parameter.
  private final Provider<JsonConverter> dataConvertProvider;

  public ResponseHandlerFactory(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider,
      Provider<JsonConverter> dataConvertProvider) {
    this.contextProvider = contextProvider;
    this.errorResponseProcessorProvider = errorResponseProcessorProvider;
    this.dataConvertProvider = dataConvertProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    // The arguments must stay in the order context, processor, converter, because newInstance and
    // the interceptor constructor take them positionally. The three providers are resolved left to
    // right.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get(), dataConvertProvider.get());
  }

  public static ResponseHandlerFactory create(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider,
      Provider<JsonConverter> dataConvertProvider) {
    return new ResponseHandlerFactory(contextProvider, errorResponseProcessorProvider, dataConvertProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context,
      ErrorResponseProcessor errorResponseProcessor, JsonConverter json) {
    return new ErrorResponseInterceptor(context, errorResponseProcessor, json);
  }
}
