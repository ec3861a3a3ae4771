/*
 * Supplies CredentialErrorInterceptor objects built from a Context and an ErrorResponseProcessor.
 * Nothing is resolved until get, which delegates to provide; provide pulls one value from each
 * stored provider and constructs a new interceptor.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;

public final class AuthHandlerFactory implements Factory<CredentialErrorInterceptor> {

    private final Provider<Context> contextProvider;
    private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

    public AuthHandlerFactory(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
        this.contextProvider = contextProvider;
        this.errorResponseProcessorProvider = errorResponseProcessorProvider;
    }

    public static AuthHandlerFactory create(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
    return new AuthHandlerFactory(contextProvider, errorResponseProcessorProvider);
    }

    /**
     * Static construction path shared with provide; code that already holds both dependencies can
     * call it directly without creating a factory.
     */
    public static CredentialErrorInterceptor newInstance(Context context, ErrorResponseProcessor errorResponseProcessor) {
    return new CredentialErrorInterceptor(context, errorResponseProcessor);
    }

    @Override
    public CredentialErrorInterceptor get() {
    return provide();
    }

    public CredentialErrorInterceptor provide() {
    // Each call asks both providers again, so the factory keeps no interceptor between calls.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
    }
}
