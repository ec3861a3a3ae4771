/*
 * Builds a GasInquiryViewModel for Dagger by taking a SavedStateHandle and a TransactionRepository
 * from providers on each request and passing them to the ViewModel constructor.
 */
package app.biller.ui.gas;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;

/**
 * Despite its name, this factory builds GasInquiryViewModel.
 */
public final class BillerTransactionViewModelFactory implements Factory<GasInquiryViewModel> {
    /**
     * Holds the TransactionRepository provider, even though the field name does not match the type
     * it supplies.
     */
    private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    public BillerTransactionViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider, Provider<TransactionRepository> billerTransactionNewApiServiceProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
    }

    /**
     * Only wraps the constructor and keeps its argument order: handle provider first, repository
     * provider second.
     */
    public static BillerTransactionViewModelFactory create(Provider<SavedStateHandle> savedStateHandleProvider, Provider<TransactionRepository> billerTransactionNewApiServiceProvider) {
        return new BillerTransactionViewModelFactory(savedStateHandleProvider, billerTransactionNewApiServiceProvider);
    }

    public static GasInquiryViewModel newInstance(SavedStateHandle savedStateHandle, TransactionRepository transactionRepository) {
        return new GasInquiryViewModel(savedStateHandle, transactionRepository);
    }

    @Override
    public GasInquiryViewModel get() {
        // Both providers are queried on every call, so each get builds a new ViewModel from
        // whatever instances the providers return at that moment.
        return newInstance(this.savedStateHandleProvider.get(), this.billerTransactionNewApiServiceProvider.get());
    }
}
