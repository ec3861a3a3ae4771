/*
 * Builds UserRenovationRepository objects from a UserRenovationClient, a RegistrationApi and a
 * CoroutineDispatcher, each kept behind a Provider. get() delegates to provideInstance(), which
 * resolves all three providers in one fixed order (renovation client, registration API,
 * dispatcher) and passes the values to newInstance(). Nothing is cached, so each get() yields a
 * new repository.
 */
package app.account.api;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.auth.api.RegistrationApi;
import app.auth.api.UserRenovationClient;

public final class RenovationRegistrationFactory implements Factory<UserRenovationRepository> {
  private final Provider<UserRenovationClient> userRenovationClientProvider;

  /**
   * Supplies the RegistrationApi, the second argument, which newInstance names
   * userRegistrationClient.
   */
  private final Provider<RegistrationApi> userRegistrationClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public RenovationRegistrationFactory(
      Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<RegistrationApi> userRegistrationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.userRenovationClientProvider = userRenovationClientProvider;
    this.userRegistrationClientProvider = userRegistrationClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static RenovationRegistrationFactory create(
      Provider<UserRenovationClient> userRenovationClientProvider,
      Provider<RegistrationApi> userRegistrationClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new RenovationRegistrationFactory(userRenovationClientProvider, userRegistrationClientProvider, dispatcherProvider);
  }

  /**
   * Lets a caller with resolved values skip the providers; position must match the repository's
   * constructor.
   */
  public static UserRenovationRepository newInstance(
      UserRenovationClient userRenovationClient, RegistrationApi userRegistrationClient,
      CoroutineDispatcher dispatcher) {
    return new UserRenovationRepository(userRenovationClient, userRegistrationClient, dispatcher);
  }

  @Override
  public UserRenovationRepository get() {
    return provideInstance();
  }

  public UserRenovationRepository provideInstance() {
    // Asks each provider once per call, in field order; if one throws, the repository is not
    // created.
    return newInstance(userRenovationClientProvider.get(), userRegistrationClientProvider.get(), dispatcherProvider.get());
  }
}
