/*
 * Builds a SmartTopUpRepository with its constructor from a SmartTopUpService and a
 * CoroutineDispatcher, each resolved from a provider when get() or getInstance() runs.
 */
package app.ui.smarttopup.factory;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.mobile.feature.main.ui.payment.smarttopup.api.SmartTopUpService;

public final class SmartTopUpFactory implements Factory<SmartTopUpRepository> {
  private final Provider<SmartTopUpService> smartTopUpRestClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public SmartTopUpFactory(
      Provider<SmartTopUpService> smartTopUpRestClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.smartTopUpRestClientProvider = smartTopUpRestClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public SmartTopUpRepository get() {
    return getInstance();
  }

  public SmartTopUpRepository getInstance() {
    // A fresh repository is created on every call; both providers are asked again each time, the
    // service first.
    return newInstance(smartTopUpRestClientProvider.get(), dispatcherProvider.get());
  }

  public static SmartTopUpFactory create(
      Provider<SmartTopUpService> smartTopUpRestClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new SmartTopUpFactory(smartTopUpRestClientProvider, dispatcherProvider);
  }

  public static SmartTopUpRepository newInstance(SmartTopUpService api,
      CoroutineDispatcher dispatcher) {
    // No null check is needed, because a constructor call always yields an object or throws.
    return new SmartTopUpRepository(api, dispatcher);
  }
}
