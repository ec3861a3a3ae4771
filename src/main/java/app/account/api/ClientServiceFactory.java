/*
 * Builds AuthRemoteSource objects from an ApiClient and a CoroutineDispatcher, each kept behind a
 * Provider. get() delegates to provideInstance(), which takes one value from each provider and
 * passes both to newInstance(). No instance is stored, so each get() returns a new source.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.ApiClient;

public final class ClientServiceFactory implements Factory<AuthRemoteSource> {
  private final Provider<ApiClient> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ClientServiceFactory(Provider<ApiClient> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static ClientServiceFactory create(Provider<ApiClient> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ClientServiceFactory(clientProvider, dispatcherProvider);
  }

  public static AuthRemoteSource newInstance(ApiClient apiClient, CoroutineDispatcher dispatcher) {
    return new AuthRemoteSource(apiClient, dispatcher);
  }

  @Override
  public AuthRemoteSource get() {
    return provideInstance();
  }

  /**
   * Takes the ApiClient before the dispatcher, matching newInstance's parameter order; a throwing
   * provider aborts the build.
   */
  public AuthRemoteSource provideInstance() {
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }
}
