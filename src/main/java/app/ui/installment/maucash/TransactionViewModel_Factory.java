/*
 * Dagger factory that builds InstallmentViewModel, not a type named after this class, from three
 * providers. get resolves the transaction service, the repository and the auth cache at call time
 * and passes them to newInstance, which simply calls the view model's constructor. create is a
 * static equivalent of the constructor.
 */
package app.ui.installment.maucash;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.transaction.repository.TransactionRepository;
import app.transaction.repository.TransactionService;

public final class TransactionViewModel_Factory implements Factory<InstallmentViewModel> {
  private final Provider<TransactionService> transactionServiceProvider;

  /**
   * Despite its name, it supplies the TransactionRepository argument.
   */
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public TransactionViewModel_Factory(Provider<TransactionService> transactionServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.transactionServiceProvider = transactionServiceProvider;
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public InstallmentViewModel get() {
    // Every call builds a new view model; providers are queried in constructor-argument order.
    return newInstance(transactionServiceProvider.get(), transactionNewApiServiceProvider.get(), cacheAuthProvider.get());
  }

  public static TransactionViewModel_Factory create(
      Provider<TransactionService> transactionServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    return new TransactionViewModel_Factory(transactionServiceProvider, transactionNewApiServiceProvider, cacheAuthProvider);
  }

  /**
   * Lets callers build the view model from already-resolved values without any providers.
   */
  public static InstallmentViewModel newInstance(TransactionService transactionService,
      TransactionRepository transactionNewAPIService, AuthCache cacheAuth) {
    return new InstallmentViewModel(transactionService, transactionNewAPIService, cacheAuth);
  }
}
