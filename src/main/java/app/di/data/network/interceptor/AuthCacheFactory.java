/*
 * Constructs an OtpErrorInterceptor from a Context, an ErrorResponseProcessor and an AuthCache.
 * The three providers are kept as fields and resolved together inside provide, so each get call
 * yields a new interceptor wired to whatever each provider returns at that moment.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.di.data.network.ErrorResponseProcessor;

public final class AuthCacheFactory implements Factory<OtpErrorInterceptor> {

    private final Provider<Context> contextProvider;
    private final Provider<ErrorResponseProcessor> errorResponseProcessorProvider;
    private final Provider<AuthCache> cacheAuthProvider;

    public AuthCacheFactory(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider, Provider<AuthCache> cacheAuthProvider) {
        this.contextProvider = contextProvider;
        this.errorResponseProcessorProvider = errorResponseProcessorProvider;
        this.cacheAuthProvider = cacheAuthProvider;
    }

    public static AuthCacheFactory create(Provider<Context> contextProvider, Provider<ErrorResponseProcessor> errorResponseProcessorProvider, Provider<AuthCache> cacheAuthProvider) {
    return new AuthCacheFactory(contextProvider, errorResponseProcessorProvider, cacheAuthProvider);
    }

    /**
     * Lets callers build the interceptor from ready objects without providers; provide also goes
     * through here, so construction happens in one place.
     */
    public static OtpErrorInterceptor newInstance(Context context, ErrorResponseProcessor errorResponseProcessor, AuthCache cacheAuth) {
    return new OtpErrorInterceptor(context, errorResponseProcessor, cacheAuth);
    }

    @Override
    public OtpErrorInterceptor get() {
    return provide();
    }

    public OtpErrorInterceptor provide() {
    // Arguments are evaluated left to right: Context, then processor, then cache; a null provider
    // fails here, not in the constructor.
    return newInstance(contextProvider.get(), errorResponseProcessorProvider.get(), cacheAuthProvider.get());
    }
}
