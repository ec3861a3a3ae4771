/*
 * Builds ErrorResponseInterceptor instances for Dagger from a Context provider and an
 * ErrorResponseProcessor provider. Each get() asks both providers for a value at that moment and
 * passes them to newInstance, so every call yields a new interceptor. create only stores the
 * providers, and newInstance lets callers build an interceptor directly without any providers.
 */
package app.core.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;

public final class ErrorProcessorFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

  public ErrorProcessorFactory(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    this.contextProvider = contextProvider;
    this.errorResponseProcessorProvider = errorResponseProcessorProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    // Providers are read in constructor argument order: the context first, then the processor.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
  }

  public static ErrorProcessorFactory create(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    return new ErrorProcessorFactory(contextProvider, errorResponseProcessorProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context,
      ErrorResponseProcessor errorResponseProcessor) {
    return new ErrorResponseInterceptor(context, errorResponseProcessor);
  }
}
