/*
 * Builds TelcoProductRepository instances for Dagger from a TelcoProductApi and a
 * CoroutineDispatcher. Construction through create() or the constructor only stores the providers.
 * Each get() asks both providers for a value and builds a fresh repository via newInstance.
 */
package app.transaction.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.TelcoProductApi;

public final class ProductRepositoryFactory implements Factory<TelcoProductRepository> {
  private final Provider<TelcoProductApi> productClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public ProductRepositoryFactory(Provider<TelcoProductApi> productClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.productClientProvider = productClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public TelcoProductRepository get() {
    return getTelcoProductRepository();
  }

  public static ProductRepositoryFactory create(Provider<TelcoProductApi> productClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new ProductRepositoryFactory(productClientProvider, dispatcherProvider);
  }

  /**
   * Usable without a factory instance when both values are already resolved.
   */
  public static TelcoProductRepository newInstance(TelcoProductApi productClient,
      CoroutineDispatcher dispatcher) {
    return new TelcoProductRepository(productClient, dispatcher);
  }

  public TelcoProductRepository getTelcoProductRepository() {
    // The product client is fetched first, then the dispatcher, in the order the repository
    // constructor takes them.
    return newInstance(productClientProvider.get(), dispatcherProvider.get());
  }
}
