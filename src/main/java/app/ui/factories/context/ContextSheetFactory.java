/*
 * Produces HistoryAdapter2 objects that need only a Context. get defers to getSheetAdapter, which
 * takes the provider's current Context and constructs through newInstance. Nothing is kept between
 * calls, so each call yields a new object.
 */
package app.ui.factories.context;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContextSheetFactory implements Factory {
    private final Provider<Context> contextProvider;

    public ContextSheetFactory(Provider<Context> context) {
        this.contextProvider = context;
    }

    public static ContextSheetFactory create(Provider<Context> context) {
        return new ContextSheetFactory(context);
    }

    public static HistoryAdapter2 newInstance(Context context) {
        return new HistoryAdapter2(context);
    }

    @Override
    public Object get() {
        return getSheetAdapter();
    }

    public HistoryAdapter2 getSheetAdapter() {
        return newInstance(contextProvider.get());
    }
}
