/*
 * Builds PaylaterTransactionService objects from a PaylaterHistoryApi and a CoroutineDispatcher,
 * each supplied by a Provider. get() reads both providers on every call and forwards the values to
 * newInstance, which calls the constructor directly, so no service instance is kept here. create
 * is the static way to obtain the factory from the two providers.
 */
package app.paylater.biller;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.paylater.api.PaylaterHistoryApi;

public final class ClientServiceFactory implements Factory<PaylaterTransactionService> {
  private final Provider<PaylaterHistoryApi> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClientServiceFactory(Provider<PaylaterHistoryApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaylaterTransactionService get() {
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }

  public static ClientServiceFactory create(Provider<PaylaterHistoryApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClientServiceFactory(clientProvider, dispatcherProvider);
  }

  public static PaylaterTransactionService newInstance(PaylaterHistoryApi client,
      CoroutineDispatcher dispatcher) {
    return new PaylaterTransactionService(client, dispatcher);
  }
}
