/*
 * Dagger factory that builds an AssetLoader from a Context and a DateTimeHelper. Each get() pulls
 * one value from each provider and passes both to newInstance, which calls the constructor.
 */
package app.features.cashout.ui.altobank.payment.factory;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.common.DateTimeHelper;

/**
 * Creates instances of {@link AssetLoader}.
 */
public final class ContextDateTimeFactory implements Factory<AssetLoader> {
    private final Provider<Context> contextProvider;

    private final Provider<DateTimeHelper> dateTimeProvider;

    public ContextDateTimeFactory(Provider<Context> contextProvider,
            Provider<DateTimeHelper> dateTimeProvider) {
        this.contextProvider = contextProvider;
        this.dateTimeProvider = dateTimeProvider;
    }

    @Override
    public AssetLoader get() {
        // Both providers are queried on every call and a new AssetLoader is returned each time;
        // the context is requested before the date-time helper.
        return newInstance(contextProvider.get(), dateTimeProvider.get());
    }

    public static ContextDateTimeFactory create(Provider<Context> contextProvider,
            Provider<DateTimeHelper> dateTimeProvider) {
        return new ContextDateTimeFactory(contextProvider, dateTimeProvider);
    }

    /**
     * Static so the component can construct the loader directly without a factory instance.
     */
    public static AssetLoader newInstance(Context context, DateTimeHelper dateTimeHelper) {
        return new AssetLoader(context, dateTimeHelper);
    }
}
