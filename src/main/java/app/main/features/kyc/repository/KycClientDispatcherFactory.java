/*
 * Builds KycRepository instances for Dagger from a KycService provider and a CoroutineDispatcher
 * provider. get() pulls one value from each provider per call and passes them to newInstance, so
 * each call constructs a separate repository. create only captures the two providers.
 */
package app.main.features.kyc.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.di.feature.kyc.remote.KycService;

public final class KycClientDispatcherFactory implements Factory<KycRepository> {
  private final Provider<KycService> kycServiceClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public KycClientDispatcherFactory(Provider<KycService> kycServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.kycServiceClientProvider = kycServiceClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public KycRepository get() {
    return newInstance(kycServiceClientProvider.get(), dispatcherProvider.get());
  }

  public static KycClientDispatcherFactory create(
      Provider<KycService> kycServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new KycClientDispatcherFactory(kycServiceClientProvider, dispatcherProvider);
  }

  /**
   * get() also builds through this method, and the argument order matches the KycRepository
   * constructor.
   */
  public static KycRepository newInstance(KycService kycServiceClient,
      CoroutineDispatcher dispatcher) {
    return new KycRepository(kycServiceClient, dispatcher);
  }
}
