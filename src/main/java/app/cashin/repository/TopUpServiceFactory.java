/*
 * Creates CashinInitiateTopUpRepository for Dagger through constructor injection. get() pulls the
 * API client and the coroutine dispatcher from their providers and passes them to newInstance.
 * Each get() call builds a new repository, because nothing is cached here.
 */
package app.cashin.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.cashin.api.CashinInitiateTopUpApi;

public final class TopUpServiceFactory implements Factory<CashinInitiateTopUpRepository> {
  private final Provider<CashinInitiateTopUpApi> cashinInitiateTopUpClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public TopUpServiceFactory(Provider<CashinInitiateTopUpApi> cashinInitiateTopUpClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.cashinInitiateTopUpClientProvider = cashinInitiateTopUpClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public CashinInitiateTopUpRepository get() {
    return newInstance(cashinInitiateTopUpClientProvider.get(), dispatcherProvider.get());
  }

  public static TopUpServiceFactory create(
      Provider<CashinInitiateTopUpApi> cashinInitiateTopUpClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new TopUpServiceFactory(cashinInitiateTopUpClientProvider, dispatcherProvider);
  }

  /**
   * Calls the constructor directly, so a result can never be null and no null check is needed.
   */
  public static CashinInitiateTopUpRepository newInstance(
      CashinInitiateTopUpApi cashinInitiateTopUpClient, CoroutineDispatcher dispatcher) {
    return new CashinInitiateTopUpRepository(cashinInitiateTopUpClient, dispatcher);
  }
}
