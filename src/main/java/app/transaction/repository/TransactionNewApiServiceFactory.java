/*
 * Creates TransactionRepository objects from a BillerApi and a CoroutineDispatcher as a Dagger
 * Factory. The two providers stay unresolved until get(), which delegates to
 * getTransactionRepository. That method pulls one value from each provider and constructs a new
 * repository through newInstance, so callers get a distinct object every time.
 */
package app.transaction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.BillerApi;

public final class TransactionNewApiServiceFactory implements Factory<TransactionRepository> {
  private final Provider<BillerApi> transactionNewApiClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TransactionNewApiServiceFactory(Provider<BillerApi> transactionNewApiClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.transactionNewApiClientProvider = transactionNewApiClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TransactionRepository get() {
    return getTransactionRepository();
  }

  public static TransactionNewApiServiceFactory create(Provider<BillerApi> transactionNewApiClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransactionNewApiServiceFactory(transactionNewApiClientProvider, dispatcherProvider);
  }

  /**
   * Accepts ready values and bypasses the stored providers entirely.
   */
  public static TransactionRepository newInstance(BillerApi billerApi,
      CoroutineDispatcher dispatcher) {
    return new TransactionRepository(billerApi, dispatcher);
  }

  public TransactionRepository getTransactionRepository() {
    return newInstance(transactionNewApiClientProvider.get(), dispatcherProvider.get());
  }
}
