/*
 * Creates a PaymentAdapter from a Context alone. The single Context provider is read on each get
 * or getAdapter call and passed to newInstance. Every call therefore returns a fresh adapter, and
 * the factory holds no other state.
 */
package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextOnlyFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextOnlyFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static ContextOnlyFactory create(Provider<Context> context) {
        return new ContextOnlyFactory(context);
    }

    public static PaymentAdapter newInstance(Context context) {
        return new PaymentAdapter(context);
    }

    @Override
    public Object get() {
        return getAdapter();
    }

    public PaymentAdapter getAdapter() {
        return newInstance(contextProvider.get());
    }
}
