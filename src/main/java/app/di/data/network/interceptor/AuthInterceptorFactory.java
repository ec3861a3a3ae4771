/*
 * Wires a PinErrorInterceptor from a Context, an ErrorResponseProcessor and an AuthCache. The
 * factory stores only the three providers. Get hands off to provide, which reads each provider
 * once and passes the results, in that order, to the interceptor's constructor, giving a new
 * interceptor per call.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.data.network.ErrorResponseProcessor;

public final class AuthInterceptorFactory implements Factory<PinErrorInterceptor> {

    private final Provider<Context> contextProvider;
    private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;
    /**
     * Source of the AuthCache given to every interceptor this factory makes; several interceptors
     * share one cache object only if this provider returns the same one.
     */
    private final Provider<AuthCache> cacheAuthProvider;

    public AuthInterceptorFactory(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider, Provider<AuthCache> cacheAuthProvider) {
        this.contextProvider = contextProvider;
        this.errorResponseProcessorProvider = errorResponseProcessorProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static AuthInterceptorFactory create(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider, Provider<AuthCache> cacheAuthProvider) {
    return new AuthInterceptorFactory(contextProvider, errorResponseProcessorProvider, cacheAuthProvider);
    }

    public static PinErrorInterceptor newInstance(Context context, ErrorResponseProcessor errorResponseProcessor, AuthCache cacheAuth) {
    return new PinErrorInterceptor(context, errorResponseProcessor, cacheAuth);
    }

    @Override
    public PinErrorInterceptor get() {
    return provide();
    }

    public PinErrorInterceptor provide() {
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get(), cacheAuthProvider.get());
    }
}
