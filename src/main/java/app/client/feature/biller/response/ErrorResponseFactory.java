/*
 * Provides ResponseBodyInterceptor instances to Dagger, built from a Context and an
 * ErrorResponseProcessor taken from the two providers it holds. get resolves both providers and
 * hands the values to newInstance. newInstance is also public, so the interceptor can be
 * constructed by hand with the same two arguments.
 */
package app.client.feature.biller.response;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;

public final class ErrorResponseFactory implements Factory<ResponseBodyInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

  public ErrorResponseFactory(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    this.contextProvider = contextProvider;
    this.errorResponseProcessorProvider = errorResponseProcessorProvider;
  }

  @Override
  public ResponseBodyInterceptor get() {
    // No instance is kept, so repeated calls yield separate interceptors.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
  }

  public static ErrorResponseFactory create(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    return new ErrorResponseFactory(contextProvider, errorResponseProcessorProvider);
  }

  public static ResponseBodyInterceptor newInstance(Context context,
      ErrorResponseProcessor errorResponseProcessor) {
    return new ResponseBodyInterceptor(context, errorResponseProcessor);
  }
}
