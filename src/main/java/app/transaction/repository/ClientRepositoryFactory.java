/*
 * Dagger factory that builds a HistoryTransactionService from an ApiService and a
 * CoroutineDispatcher. The constructor and create() only keep the two providers. get() resolves
 * both and passes them through newInstance, producing a new service on each call.
 */
package app.transaction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.ApiService;

public final class ClientRepositoryFactory implements Factory<HistoryTransactionService> {
  private final Provider<ApiService> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClientRepositoryFactory(Provider<ApiService> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Returns a fresh service each time; this class keeps no instance.
   */
  @Override
  public HistoryTransactionService get() {
    return getHistoryTransactionService();
  }

  public static ClientRepositoryFactory create(Provider<ApiService> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClientRepositoryFactory(clientProvider, dispatcherProvider);
  }

  public static HistoryTransactionService newInstance(ApiService client,
      CoroutineDispatcher dispatcher) {
    return new HistoryTransactionService(client, dispatcher);
  }

  public HistoryTransactionService getHistoryTransactionService() {
    // The client is resolved before the dispatcher, matching the constructor's parameter order.
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }
}
