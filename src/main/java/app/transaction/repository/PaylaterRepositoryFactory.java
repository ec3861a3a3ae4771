/*
 * Supplies PaylaterRepository objects to Dagger, built from a ProviderApi client and a
 * CoroutineDispatcher. The providers are held without being called until get(), which resolves
 * each once and forwards them to the static newInstance. newInstance can also be used on its own
 * with values that are already resolved.
 */
package app.transaction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.ProviderApi;

public final class PaylaterRepositoryFactory implements Factory<PaylaterRepository> {
  private final Provider<ProviderApi> paylaterClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaylaterRepositoryFactory(Provider<ProviderApi> paylaterClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paylaterClientProvider = paylaterClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  /**
   * Each call constructs a new repository; nothing is cached in this factory.
   */
  @Override
  public PaylaterRepository get() {
    return getPaylaterRepository();
  }

  public static PaylaterRepositoryFactory create(Provider<ProviderApi> paylaterClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaylaterRepositoryFactory(paylaterClientProvider, dispatcherProvider);
  }

  public static PaylaterRepository newInstance(ProviderApi paylaterClient,
      CoroutineDispatcher dispatcher) {
    return new PaylaterRepository(paylaterClient, dispatcher);
  }

  public PaylaterRepository getPaylaterRepository() {
    return newInstance(paylaterClientProvider.get(), dispatcherProvider.get());
  }
}
