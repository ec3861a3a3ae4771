/*
 * Builds AuthRemoteDataSource objects from an AuthApi and a CoroutineDispatcher, each held behind
 * its own Provider. A call to get() hands off to provideInstance(), which takes one value from
 * each provider and passes them to newInstance(). Nothing is cached here, so every get() yields a
 * separate data source.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.AuthApi;

public final class AccountServiceFactory implements Factory<AuthRemoteDataSource> {
  private final Provider<AuthApi> clientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public AccountServiceFactory(Provider<AuthApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.clientProvider = clientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static AccountServiceFactory create(Provider<AuthApi> clientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new AccountServiceFactory(clientProvider, dispatcherProvider);
  }

  public static AuthRemoteDataSource newInstance(AuthApi authApi, CoroutineDispatcher dispatcher) {
    return new AuthRemoteDataSource(authApi, dispatcher);
  }

  @Override
  public AuthRemoteDataSource get() {
    return provideInstance();
  }

  /**
   * Asks the client provider first, then the dispatcher provider; if either throws, no data source
   * is built.
   */
  public AuthRemoteDataSource provideInstance() {
    return newInstance(clientProvider.get(), dispatcherProvider.get());
  }
}
