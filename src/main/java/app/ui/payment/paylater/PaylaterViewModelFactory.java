/*
 * Dagger factory that builds PaylaterViewModel from two repositories and a SavedStateHandle. An
 * instance holds providers and resolves all three on every get, while the static newInstance takes
 * ready values for callers that already have them.
 */
package app.ui.payment.paylater;

import androidx.lifecycle.SavedStateHandle;

import app.paylater.biller.BillerPaymentRepository;
import app.paylater.biller.PaylaterRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PaylaterViewModelFactory implements Factory<PaylaterViewModel> {
    private final Provider<PaylaterRepository> paylaterServiceProvider;
    private final Provider<BillerPaymentRepository> paylaterPaymentServiceProvider;
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    /**
     * Providers are stored unresolved, and nothing is looked up until get runs.
     */
    public PaylaterViewModelFactory(Provider<PaylaterRepository> paylaterServiceProvider, Provider<BillerPaymentRepository> paylaterPaymentServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        this.paylaterServiceProvider = paylaterServiceProvider;
        this.paylaterPaymentServiceProvider = paylaterPaymentServiceProvider;
        this.savedStateHandleProvider = savedStateHandleProvider;
    }

    public static PaylaterViewModelFactory create(Provider<PaylaterRepository> paylaterServiceProvider, Provider<BillerPaymentRepository> paylaterPaymentServiceProvider, Provider<SavedStateHandle> savedStateHandleProvider) {
        return new PaylaterViewModelFactory(paylaterServiceProvider, paylaterPaymentServiceProvider, savedStateHandleProvider);
    }

    public static PaylaterViewModel newInstance(PaylaterRepository paylaterRepository, BillerPaymentRepository billerPaymentRepository, SavedStateHandle savedStateHandle) {
        return new PaylaterViewModel(paylaterRepository, billerPaymentRepository, savedStateHandle);
    }

    public PaylaterViewModel getPaylaterViewModel() {
        // Each call asks the three providers again, so whether the repositories are shared or new
        // depends on the providers' own scopes; the argument order must match the view model's
        // constructor.
        return newInstance(this.paylaterServiceProvider.get(), this.paylaterPaymentServiceProvider.get(), this.savedStateHandleProvider.get());
    }

    @Override
    public PaylaterViewModel get() {
        return getPaylaterViewModel();
    }
}
