/*
 * Builds UserService objects from a UserClient and a CoroutineDispatcher, each held as a Provider.
 * get() delegates to provideInstance(), which resolves both providers and passes the values to
 * newInstance(). No instance is cached, so every get() produces a separate service.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.UserClient;

public final class UserServiceFactory implements Factory<UserService> {
  private final Provider<UserClient> userClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public UserServiceFactory(Provider<UserClient> userClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userClientProvider = userClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static UserServiceFactory create(Provider<UserClient> userClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new UserServiceFactory(userClientProvider, dispatcherProvider);
  }

  public static UserService newInstance(UserClient userClient, CoroutineDispatcher dispatcher) {
    return new UserService(userClient, dispatcher);
  }

  @Override
  public UserService get() {
    return provideInstance();
  }

  /**
   * Resolves the user client before the dispatcher; if either throws, no service is returned.
   */
  public UserService provideInstance() {
    return newInstance(userClientProvider.get(), dispatcherProvider.get());
  }
}
