/*
 * Builds an ErrorResponseInterceptor for Dagger from a Context and an ErrorResponseProcessor. The
 * constructor only stores the two providers. get() resolves both at call time and passes them to
 * the static newInstance, which constructs a new interceptor on every call, so nothing is cached
 * here. create() wraps existing providers, while newInstance serves callers that already hold both
 * dependencies.
 */
package app.cashout.errors;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;
import app.di.data.network.interceptor.ErrorResponseInterceptor;

public final class ErrorHandlerFactory implements Factory<ErrorResponseInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

  public ErrorHandlerFactory(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    this.contextProvider = contextProvider;
    this.errorResponseProcessorProvider = errorResponseProcessorProvider;
  }

  @Override
  public ErrorResponseInterceptor get() {
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
  }

  public static ErrorHandlerFactory create(Provider<Context> contextProvider,
      Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    return new ErrorHandlerFactory(contextProvider, errorResponseProcessorProvider);
  }

  public static ErrorResponseInterceptor newInstance(Context context,
      ErrorResponseProcessor errorResponseProcessor) {
    return new ErrorResponseInterceptor(context, errorResponseProcessor);
  }
}
