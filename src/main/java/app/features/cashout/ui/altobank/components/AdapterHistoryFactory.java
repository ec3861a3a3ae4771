/*
 * Dagger factory that builds an AdapterHistory from a BankResolver. Each get() asks the provider
 * for a resolver and constructs a new adapter through newInstance.
 */
package app.features.cashout.ui.altobank.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.BankResolver;

/**
 * Creates instances of {@link AdapterHistory}.
 */
public final class AdapterHistoryFactory implements Factory<AdapterHistory> {
    private final Provider<BankResolver> bankNameHelperProvider;

    public AdapterHistoryFactory(Provider<BankResolver> bankNameHelperProvider) {
        this.bankNameHelperProvider = bankNameHelperProvider;
    }

    @Override
    public AdapterHistory get() {
        // A fresh adapter is built on each call; no instance is cached here.
        return newInstance(bankNameHelperProvider.get());
    }

    public static AdapterHistoryFactory create(Provider<BankResolver> bankNameHelperProvider) {
        return new AdapterHistoryFactory(bankNameHelperProvider);
    }

    public static AdapterHistory newInstance(BankResolver bankResolver) {
        return new AdapterHistory(bankResolver);
    }
}
