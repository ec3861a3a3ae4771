/*
 * Builds a new TransactionLabels each time get is called, taking the Context from the injected
 * provider at that moment rather than at construction.
 */
package app.core.text2;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextFactory implements Factory<TransactionLabels> {

    private final Provider<Context> contextProvider;

    public ContextFactory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    public static ContextFactory create(Provider<Context> contextProvider) {
        return new ContextFactory(contextProvider);
    }

    public static TransactionLabels newInstance(Context context) {
        return new TransactionLabels(context);
    }

    @Override
    public TransactionLabels get() {
        return provide();
    }

    public TransactionLabels provide() {
        // The Context is fetched on every call, so a null provider fails only here, with a
        // NullPointerException.
        return newInstance(contextProvider.get());
    }
}
