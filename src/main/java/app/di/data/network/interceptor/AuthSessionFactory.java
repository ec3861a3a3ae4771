/*
 * Builds SessionTimeoutInterceptor instances from a Context and an ErrorResponseProcessor, both
 * obtained lazily from providers held since construction. Every get call passes through provide
 * and constructs a separate interceptor.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.network.ErrorResponseProcessor;

public final class AuthSessionFactory implements Factory<SessionTimeoutInterceptor> {

    private final Provider<Context> contextProvider;
    private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;

    public AuthSessionFactory(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
        this.contextProvider = contextProvider;
        this.errorResponseProcessorProvider = errorResponseProcessorProvider;
    }

    public static AuthSessionFactory create(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider) {
        return new AuthSessionFactory(contextProvider, errorResponseProcessorProvider);
    }

    /**
     * Takes dependencies that are already resolved and does no lookup of its own; provide resolves
     * them before calling here.
     */
    public static SessionTimeoutInterceptor newInstance(Context context, ErrorResponseProcessor errorResponseProcessor) {
        return new SessionTimeoutInterceptor(context, errorResponseProcessor);
    }

    @Override
    public SessionTimeoutInterceptor get() {
        return provide();
    }

    public SessionTimeoutInterceptor provide() {
        // A null provider passed at construction shows up only here, as a NullPointerException on
        // get.
        return newInstance(contextProvider.get(), errorResponseProcessorProvider.get());
    }
}
