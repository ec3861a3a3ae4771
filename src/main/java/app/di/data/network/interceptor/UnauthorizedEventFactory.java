/*
 * Creates UnauthorizedInterceptor objects from a Context and an UnauthorizedEventSubscribable.
 * Both dependencies come from providers stored at construction and read on each provide call, so
 * every get produces a new interceptor connected to the subscribable the provider yields at that
 * time.
 */
package app.di.data.network.interceptor;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.UnauthorizedEventSubscribable;

public final class UnauthorizedEventFactory implements Factory<UnauthorizedInterceptor> {

    private final Provider<Context> contextProvider;
    /**
     * Supplies the UnauthorizedEventSubscribable each new interceptor receives; interceptors share
     * one only if this provider returns the same object.
     */
    private final Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider;

    public UnauthorizedEventFactory(Provider<Context> contextProvider, Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
        this.contextProvider = contextProvider;
        this.unauthorizedEventSubscribableProvider = unauthorizedEventSubscribableProvider;
    }

    public static UnauthorizedEventFactory create(Provider<Context> contextProvider, Provider<UnauthorizedEventSubscribable> unauthorizedEventSubscribableProvider) {
    return new UnauthorizedEventFactory(contextProvider, unauthorizedEventSubscribableProvider);
    }

    public static UnauthorizedInterceptor newInstance(Context context, UnauthorizedEventSubscribable unauthorizedEventSubscribable) {
    return new UnauthorizedInterceptor(context, unauthorizedEventSubscribable);
    }

    @Override
    public UnauthorizedInterceptor get() {
    return provide();
    }

    public UnauthorizedInterceptor provide() {
    // The Context is resolved before the subscribable, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), unauthorizedEventSubscribableProvider.get());
    }
}
