/*
 * Builds PayLaterConfirmationViewModel instances from four providers: a SavedStateHandle, the
 * AuthCache, a BillerPaymentRepository and a RepaymentTenorCalculator. get() and
 * getPayLaterConfirmationViewModel() fetch one value from every provider per call and pass them,
 * in that order, to newInstance, which calls the view model's constructor. create() wraps the
 * providers in a new factory. Nothing is cached here, so each get() yields a new view model, and
 * any sharing of the repository or calculator depends on how their providers are bound.
 */
package app.paylater.ui.confirmation;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.paylater.biller.BillerPaymentRepository;
import app.core.features.paylater.util.RepaymentTenorCalculator;

public final class PaylaterViewModelFactory implements Factory<PayLaterConfirmationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<BillerPaymentRepository> paylaterPaymentServiceProvider;

  private final Provider<RepaymentTenorCalculator> paylaterTenorCalculatorProvider;

  public PaylaterViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<BillerPaymentRepository> paylaterPaymentServiceProvider,
      Provider<RepaymentTenorCalculator> paylaterTenorCalculatorProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterPaymentServiceProvider = paylaterPaymentServiceProvider;
    this.paylaterTenorCalculatorProvider = paylaterTenorCalculatorProvider;
  }

  @Override
  public PayLaterConfirmationViewModel get() {
    return getPayLaterConfirmationViewModel();
  }

  public PayLaterConfirmationViewModel getPayLaterConfirmationViewModel() {
    // Providers are queried left to right, so the SavedStateHandle is obtained before the auth
    // cache, repository and tenor calculator.
    return newInstance(savedStateHandleProvider.get(), cacheAuthProvider.get(), paylaterPaymentServiceProvider.get(), paylaterTenorCalculatorProvider.get());
  }

  public static PaylaterViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<BillerPaymentRepository> paylaterPaymentServiceProvider,
      Provider<RepaymentTenorCalculator> paylaterTenorCalculatorProvider) {
    return new PaylaterViewModelFactory(savedStateHandleProvider, cacheAuthProvider, paylaterPaymentServiceProvider, paylaterTenorCalculatorProvider);
  }

  /**
   * Lets a caller that already holds all four dependencies build the view model without going
   * through providers.
   */
  public static PayLaterConfirmationViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthCache cacheAuth, BillerPaymentRepository paylaterPaymentService,
      RepaymentTenorCalculator paylaterTenorCalculator) {
    return new PayLaterConfirmationViewModel(savedStateHandle, cacheAuth, paylaterPaymentService, paylaterTenorCalculator);
  }
}
