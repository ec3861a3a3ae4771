/*
 * Builds a BillPaymentViewModel from a saved-state handle, the auth cache and the biller payment
 * repository. get() takes one value from each provider per call and passes them to newInstance, so
 * every call yields a new view model. create wraps the providers, and newInstance skips them
 * entirely.
 */
package app.paylater.payment2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.paylater.biller.BillerPaymentRepository;
import app.di.core.cache.AuthCache;

public final class PaylaterPaymentViewModelFactory implements Factory<BillPaymentViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  private final Provider<BillerPaymentRepository> paylaterPaymentServiceProvider;

  public PaylaterPaymentViewModelFactory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthCache> cacheAuthProvider,
      Provider<BillerPaymentRepository> paylaterPaymentServiceProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.cacheAuthProvider = cacheAuthProvider;
    this.paylaterPaymentServiceProvider = paylaterPaymentServiceProvider;
  }

  @Override
  public BillPaymentViewModel get() {
    // The arguments follow the constructor's order: handle, auth cache, then repository.
    return newInstance(savedStateHandleProvider.get(), cacheAuthProvider.get(), paylaterPaymentServiceProvider.get());
  }

  public static PaylaterPaymentViewModelFactory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<AuthCache> cacheAuthProvider,
      Provider<BillerPaymentRepository> paylaterPaymentServiceProvider) {
    return new PaylaterPaymentViewModelFactory(savedStateHandleProvider, cacheAuthProvider, paylaterPaymentServiceProvider);
  }

  public static BillPaymentViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthCache cacheAuth, BillerPaymentRepository paylaterPaymentService) {
    // This is the direct construction path for callers that already hold all three dependencies.
    return new BillPaymentViewModel(savedStateHandle, cacheAuth, paylaterPaymentService);
  }
}
