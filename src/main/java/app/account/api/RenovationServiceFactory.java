/*
 * Builds UserRenovationRepository2 objects from only a UserRenovationClient and a
 * CoroutineDispatcher, each kept behind a Provider. This is a different type from the
 * UserRenovationRepository built in the same package, and it takes no RegistrationApi. get()
 * routes through provideInstance() to newInstance(), resolving both providers each time, so every
 * call returns a new instance.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.UserRenovationClient;

public final class RenovationServiceFactory implements Factory<UserRenovationRepository2> {
  private final Provider<UserRenovationClient> userRenovationClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RenovationServiceFactory(Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRenovationClientProvider = userRenovationClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RenovationServiceFactory create(
      Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RenovationServiceFactory(userRenovationClientProvider, dispatcherProvider);
  }

  public static UserRenovationRepository2 newInstance(
      UserRenovationClient userRenovationClient, CoroutineDispatcher dispatcher) {
    return new UserRenovationRepository2(userRenovationClient, dispatcher);
  }

  @Override
  public UserRenovationRepository2 get() {
    return provideInstance();
  }

  /**
   * Takes the renovation client first, then the dispatcher; a provider that throws stops
   * construction.
   */
  public UserRenovationRepository2 provideInstance() {
    return newInstance(userRenovationClientProvider.get(), dispatcherProvider.get());
  }
}
