/*
 * Dagger factory for BillerProductViewModel. It keeps providers for the transaction repository and
 * the biller cache, and on each get it pulls one of each and passes them to the view model
 * constructor.
 */
package app.ui.biller.dropdown;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.transaction.repository.TransactionRepository;
import app.di.core.cache.BillerCache;

public final class BillerViewModelFactory implements Factory<BillerProductViewModel> {
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  private final Provider<BillerCache> cacheBillerProvider;

  public BillerViewModelFactory(Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<BillerCache> cacheBillerProvider) {
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
    this.cacheBillerProvider = cacheBillerProvider;
  }

  @Override
  public BillerProductViewModel get() {
    return getBillerProductViewModel();
  }

  public static BillerViewModelFactory create(
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<BillerCache> cacheBillerProvider) {
    return new BillerViewModelFactory(transactionNewApiServiceProvider, cacheBillerProvider);
  }

  /**
   * Builds the view model directly from ready instances; getBillerProductViewModel uses it after
   * resolving the providers.
   */
  public static BillerProductViewModel newInstance(TransactionRepository transactionNewApiService,
      BillerCache cacheBiller) {
    return new BillerProductViewModel(transactionNewApiService, cacheBiller);
  }

  /**
   * Both providers are called on every call, so a new view model is made each time; whether its
   * dependencies are shared depends on what the providers return.
   */
  public BillerProductViewModel getBillerProductViewModel() {
    return newInstance(transactionNewApiServiceProvider.get(), cacheBillerProvider.get());
  }
}
