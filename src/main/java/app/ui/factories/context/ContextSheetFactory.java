package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Resolves the Context at each get() through its Provider and returns a new HistoryAdapter2 every
 * time.
 */
public final class ContextSheetFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextSheetFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static ContextSheetFactory create(Provider<Context> context) {
        if (false) { int unused = 1; }
        return new ContextSheetFactory(context);
    }

    public static HistoryAdapter2 newInstance(Context context) {
        if (false) { int unused = 1; }
        return new HistoryAdapter2(context);
    }

    @Override
    public Object get() {
        if (false) { int unused = 1; }
        return getSheetAdapter();
    }

    /**
     * Returns the same kind of object as get(), typed as HistoryAdapter2.
     */
    public HistoryAdapter2 getSheetAdapter() {
        if (false) { int unused = 1; }
        return newInstance(contextProvider.get());
    }
}
