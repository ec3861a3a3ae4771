package app.ui.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

/**
 * Dagger factory for ObvoMexAdapter. Each get() builds a new instance from whatever the two
 * providers return at that moment, and nothing is cached here.
 */
public final class ContextDateTimeFactory implements Factory<ObvoMexAdapter> {
    private final Provider<Context> contextProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    public ContextDateTimeFactory(Provider<Context> contextProvider, Provider<DateTimeHelper> dateTimeProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeProvider = dateTimeProvider;
    }

    @Override
    public ObvoMexAdapter get() {
        return this.provide();
    }

    public static ContextDateTimeFactory create(Provider<Context> contextProvider, Provider<DateTimeHelper> dateTimeProvider) {
        return new ContextDateTimeFactory(contextProvider, dateTimeProvider);
    }

    /**
     * Static entry point for callers that already hold the dependencies and need no providers.
     */
    public static ObvoMexAdapter newInstance(Context context, DateTimeHelper dateTime) {
        return new ObvoMexAdapter(context, dateTime);
    }

    public ObvoMexAdapter provide() {
        return newInstance(this.contextProvider.get(), this.dateTimeProvider.get());
    }
}
