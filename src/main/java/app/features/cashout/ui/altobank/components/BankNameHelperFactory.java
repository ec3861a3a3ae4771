/*
 * Dagger factory that builds an AltoBankSelectionAdapter from a BankResolver. Each get() takes a
 * resolver from the provider and constructs a new adapter through newInstance.
 */
package app.features.cashout.ui.altobank.components;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.data.model.BankResolver;

/**
 * Creates instances of {@link AltoBankSelectionAdapter}.
 */
public final class BankNameHelperFactory implements Factory<AltoBankSelectionAdapter> {
    private final Provider<BankResolver> bankNameHelperProvider;

    public BankNameHelperFactory(Provider<BankResolver> bankNameHelperProvider) {
        this.bankNameHelperProvider = bankNameHelperProvider;
    }

    @Override
    public AltoBankSelectionAdapter get() {
        // Nothing is cached, so every call yields a separate adapter instance.
        return newInstance(bankNameHelperProvider.get());
    }

    public static BankNameHelperFactory create(Provider<BankResolver> bankNameHelperProvider) {
        return new BankNameHelperFactory(bankNameHelperProvider);
    }

    public static AltoBankSelectionAdapter newInstance(BankResolver bankResolver) {
        return new AltoBankSelectionAdapter(bankResolver);
    }
}
