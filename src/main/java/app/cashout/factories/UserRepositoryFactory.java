/*
 * Dagger factory that builds a UserRepository from a UserClient and a coroutine dispatcher. get()
 * reads both providers on each call and passes the values to the static newInstance, so every call
 * returns a new repository. create() only stores the providers.
 */
package app.cashout.factories;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.UserClient;

public final class UserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserRepositoryFactory(Provider<UserClient> userClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userClientProvider = userClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UserRepository get() {
    return newInstance(userClientProvider.get(), dispatcherProvider.get());
  }

  public static UserRepositoryFactory create(Provider<UserClient> userClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserRepositoryFactory(userClientProvider, dispatcherProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static UserRepository newInstance(UserClient userClient, CoroutineDispatcher dispatcher) {
    return new UserRepository(userClient, dispatcher);
  }
}
