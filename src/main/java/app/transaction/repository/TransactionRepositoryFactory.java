/*
 * Dagger factory producing TransactionService objects from a JaldeZoApi client and a
 * CoroutineDispatcher. create() and the constructor just capture the providers. get() routes
 * through getTransactionService, which resolves both providers and hands them to newInstance, so
 * each request yields a new service.
 */
package app.transaction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.JaldeZoApi;

public final class TransactionRepositoryFactory implements Factory<TransactionService> {
  private final Provider<JaldeZoApi> transactionClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TransactionRepositoryFactory(Provider<JaldeZoApi> transactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.transactionClientProvider = transactionClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Produces a new TransactionService on every call; any sharing must come from outside this
   * class.
   */
  @Override
  public TransactionService get() {
    return getTransactionService();
  }

  public static TransactionRepositoryFactory create(Provider<JaldeZoApi> transactionClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TransactionRepositoryFactory(transactionClientProvider, dispatcherProvider);
  }

  public static TransactionService newInstance(JaldeZoApi transactionClient,
      CoroutineDispatcher dispatcher) {
    return new TransactionService(transactionClient, dispatcher);
  }

  public TransactionService getTransactionService() {
    return newInstance(transactionClientProvider.get(), dispatcherProvider.get());
  }
}
