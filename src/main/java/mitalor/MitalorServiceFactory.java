/*
 * Builds MitalorService instances from three dependencies: a voucher API client, a loyalty client
 * and a coroutine dispatcher. create wraps the three providers in a factory. get resolves the
 * providers in constructor order and passes the values to newInstance, which calls the service
 * constructor. Callers that already hold the three values can call newInstance directly.
 */
package mitalor;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.voucher.api.LoyaltyClient;
import app.voucher.api.VoucherApi;

/**
 * Dagger factory for MitalorService; each get() builds a new service, taking one value from every
 * provider per call.
 */
public final class MitalorServiceFactory implements Factory<MitalorService> {
  private final Provider<VoucherApi> promotionClientProvider;

  private final Provider<LoyaltyClient> loyaltyClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public MitalorServiceFactory(Provider<VoucherApi> promotionClientProvider,
      Provider<LoyaltyClient> loyaltyClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.promotionClientProvider = promotionClientProvider;
    this.loyaltyClientProvider = loyaltyClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MitalorServiceFactory create(Provider<VoucherApi> promotionClientProvider,
      Provider<LoyaltyClient> loyaltyClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new MitalorServiceFactory(promotionClientProvider, loyaltyClientProvider, dispatcherProvider);
  }

  /**
   * Keeps the constructor call in one place, so get and direct callers build the service the same
   * way.
   */
  public static MitalorService newInstance(VoucherApi promotionClient, LoyaltyClient loyaltyClient,
      CoroutineDispatcher dispatcher) {
    return new MitalorService(promotionClient, loyaltyClient, dispatcher);
  }

  @Override
  public MitalorService get() {
    return newInstance(promotionClientProvider.get(), loyaltyClientProvider.get(), dispatcherProvider.get());
  }
}
