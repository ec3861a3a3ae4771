/*
 * Dagger factory that builds PaymentResultViewModel from a transaction repository and an analytics
 * publisher. get() asks both providers for values and passes them to newInstance, which callers
 * can also use directly with ready-made arguments.
 */
package app.biller.ui.paymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.analytics.DefaultAnalyticsPublisher;
import app.transaction.repository.TransactionRepository;

public final class PaymentViewModelFactory implements Factory<PaymentResultViewModel> {
    private final Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider;
    private final Provider<TransactionRepository> billerTransactionNewApiServiceProvider;

    public PaymentViewModelFactory(Provider<TransactionRepository> billerTransactionNewApiServiceProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        this.billerTransactionNewApiServiceProvider = billerTransactionNewApiServiceProvider;
        this.apLogAnalyticProvider = apLogAnalyticProvider;
    }

    public static PaymentViewModelFactory create(Provider<TransactionRepository> billerTransactionNewApiServiceProvider, Provider<DefaultAnalyticsPublisher> apLogAnalyticProvider) {
        return new PaymentViewModelFactory(billerTransactionNewApiServiceProvider, apLogAnalyticProvider);
    }

    public static PaymentResultViewModel newInstance(TransactionRepository transactionRepository, DefaultAnalyticsPublisher defaultAnalyticsPublisher) {
        return new PaymentResultViewModel(transactionRepository, defaultAnalyticsPublisher);
    }

    @Override
    public PaymentResultViewModel get() {
        // No caching here: every call creates a new view model from fresh provider values.
        return newInstance(this.billerTransactionNewApiServiceProvider.get(), this.apLogAnalyticProvider.get());
    }
}
