/*
 * Builds a PaylaterPaymentViewModel around a BillerPaymentRepository. get asks the provider for a
 * repository on every call and passes it to newInstance, so each call constructs a new view model.
 */
package paylater.ui.paymentresult;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.BillerPaymentRepository;

public final class PaymentResultViewModelFactory implements Factory<PaylaterPaymentViewModel> {
    private final Provider<BillerPaymentRepository> paylaterPaymentServiceProvider;

    public PaymentResultViewModelFactory(Provider<BillerPaymentRepository> paylaterPaymentServiceProvider) {
        this.paylaterPaymentServiceProvider = paylaterPaymentServiceProvider;
    }

    public static PaymentResultViewModelFactory create(Provider<BillerPaymentRepository> paylaterPaymentServiceProvider) {
        return new PaymentResultViewModelFactory(paylaterPaymentServiceProvider);
    }

    /**
     * Usable directly when a repository is already at hand, bypassing the provider.
     */
    public static PaylaterPaymentViewModel newInstance(BillerPaymentRepository paylaterPaymentService) {
        return new PaylaterPaymentViewModel(paylaterPaymentService);
    }

    @Override // dagger.internal.Factory, javax.inject.Provider
    public PaylaterPaymentViewModel get() {
        return newInstance(paylaterPaymentServiceProvider.get());
    }
}
