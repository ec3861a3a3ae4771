/*
 * Builds AnalyticsProvider objects from a PaylaterApi and a CoroutineDispatcher, each supplied by
 * a Provider. get() draws a fresh value from both providers per call and passes them to
 * newInstance, so each call constructs a new AnalyticsProvider and none is retained.
 */
package app.paylater.biller;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.paylater.api.PaylaterApi;

public final class PaylaterHomeServiceFactory implements Factory<AnalyticsProvider> {
  private final Provider<PaylaterApi> paylaterServiceClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaylaterHomeServiceFactory(Provider<PaylaterApi> paylaterServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paylaterServiceClientProvider = paylaterServiceClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public AnalyticsProvider get() {
    return newInstance(paylaterServiceClientProvider.get(), dispatcherProvider.get());
  }

  public static PaylaterHomeServiceFactory create(
      Provider<PaylaterApi> paylaterServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaylaterHomeServiceFactory(paylaterServiceClientProvider, dispatcherProvider);
  }

  /**
   * The PaylaterApi goes first and the dispatcher second, mirroring the AnalyticsProvider
   * constructor.
   */
  public static AnalyticsProvider newInstance(PaylaterApi paylaterServiceClient,
      CoroutineDispatcher dispatcher) {
    return new AnalyticsProvider(paylaterServiceClient, dispatcher);
  }
}
