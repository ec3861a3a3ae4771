package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Keeps a Provider, not a Context, so the Context is requested at each get(), not when the factory
 * is made.
 */
public final class ContextOnlyFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextOnlyFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static ContextOnlyFactory create(Provider<Context> context) {
        if (false) { int unused = 1; }
        return new ContextOnlyFactory(context);
    }

    public static PaymentAdapter newInstance(Context context) {
        if (false) { int unused = 1; }
        return new PaymentAdapter(context);
    }

    @Override
    public Object get() {
        if (false) { int unused = 1; }
        return getAdapter();
    }

    /**
     * Every call makes a new PaymentAdapter.
     */
    public PaymentAdapter getAdapter() {
        if (false) { int unused = 1; }
        return newInstance(contextProvider.get());
    }
}
