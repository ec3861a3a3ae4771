/*
 * Produces ErrorResponseInterceptor instances that pair a Context with an ErrorResponseProcessor.
 * Both providers are captured at construction and queried only when get runs, so each call builds
 * a fresh interceptor from what the providers currently return.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;

public final class AuthErrorFactory implements Factory<ErrorResponseInterceptor> {

    private final Provider<Context> contextProvider;
    private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

    public AuthErrorFactory(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
        this.contextProvider = contextProvider;
        this.errorResponseProcessorProvider = errorResponseProcessorProvider;
    }

    public static AuthErrorFactory create(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    return new AuthErrorFactory(contextProvider, errorResponseProcessorProvider);
    }

    public static ErrorResponseInterceptor newInstance(Context context, ErrorResponseProcessor errorResponseProcessor) {
    return new ErrorResponseInterceptor(context, errorResponseProcessor);
    }

    /**
     * Meets the Dagger Provider contract by delegating to provide, which does the actual lookup
     * and construction.
     */
    @Override
    public ErrorResponseInterceptor get() {
    return provide();
    }

    public ErrorResponseInterceptor provide() {
    // The Context is requested before the processor, matching the interceptor constructor's
    // parameter order.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
    }
}
