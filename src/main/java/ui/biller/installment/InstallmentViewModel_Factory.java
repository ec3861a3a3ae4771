/*
 * Builds InstallmentViewModel instances from providers for a transaction service, a transaction
 * repository and the auth cache. Each get call resolves all three providers and passes the values
 * to newInstance, so every call yields a new view model. newInstance can also be called directly
 * with values already in hand.
 */
package ui.biller.installment;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.di.core.cache.AuthCache;
import app.transaction.repository.TransactionRepository;
import app.transaction.repository.TransactionService;

public final class InstallmentViewModel_Factory implements Factory<InstallmentViewModel> {
  private final Provider<TransactionService> transactionServiceProvider;

  /**
   * Typed as TransactionRepository and passed as the constructor's second argument.
   */
  private final Provider<TransactionRepository> transactionNewApiServiceProvider;

  private final Provider<AuthCache> cacheAuthProvider;

  public InstallmentViewModel_Factory(Provider<TransactionService> transactionServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    this.transactionServiceProvider = transactionServiceProvider;
    this.transactionNewApiServiceProvider = transactionNewApiServiceProvider;
    this.cacheAuthProvider = cacheAuthProvider;
  }

  @Override
  public InstallmentViewModel get() {
    // Arguments follow the constructor's order: service, then repository, then cache.
    return newInstance(transactionServiceProvider.get(), transactionNewApiServiceProvider.get(), cacheAuthProvider.get());
  }

  public static InstallmentViewModel_Factory create(
      Provider<TransactionService> transactionServiceProvider,
      Provider<TransactionRepository> transactionNewApiServiceProvider,
      Provider<AuthCache> cacheAuthProvider) {
    // Only stores the providers; nothing is resolved until get runs.
    return new InstallmentViewModel_Factory(transactionServiceProvider, transactionNewApiServiceProvider, cacheAuthProvider);
  }

  public static InstallmentViewModel newInstance(TransactionService transactionService,
      TransactionRepository transactionNewApiService, AuthCache cacheAuth) {
    return new InstallmentViewModel(transactionService, transactionNewApiService, cacheAuth);
  }
}
