/*
 * Builds PaylaterRepository objects from three API clients and a CoroutineDispatcher, each held as
 * a Provider. get() draws one value from each provider per call and passes them to newInstance in
 * the order PaymentOrderApi, BillerPaymentApi, PaylaterApi, dispatcher. newInstance forwards them
 * to the repository constructor, and no repository is kept between calls. It takes the same
 * clients as PaylaterRepositoryFactory except the BillerApi.
 */
package app.paylater.biller;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.network.paylater.api.BillerPaymentApi;
import app.network.paylater.api.PaylaterApi;
import app.network.paylater.api.PaymentOrderApi;

public final class PaylaterServiceFactory implements Factory<PaylaterRepository> {
  private final Provider<PaymentOrderApi> paylaterClientProvider;

  private final Provider<BillerPaymentApi> paylaterJaldezoClientProvider;

  private final Provider<PaylaterApi> paylaterServiceClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaylaterServiceFactory(Provider<PaymentOrderApi> paylaterClientProvider,
      Provider<BillerPaymentApi> paylaterJaldezoClientProvider,
      Provider<PaylaterApi> paylaterServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paylaterClientProvider = paylaterClientProvider;
    this.paylaterJaldezoClientProvider = paylaterJaldezoClientProvider;
    this.paylaterServiceClientProvider = paylaterServiceClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public PaylaterRepository get() {
    // Each argument has a distinct type, so a wrong order here is a compile error rather than a
    // silent swap.
    return newInstance(paylaterClientProvider.get(), paylaterJaldezoClientProvider.get(), paylaterServiceClientProvider.get(), dispatcherProvider.get());
  }

  /**
   * create only stores the providers; none of them is called until get() runs.
   */
  public static PaylaterServiceFactory create(Provider<PaymentOrderApi> paylaterClientProvider,
      Provider<BillerPaymentApi> paylaterJaldezoClientProvider,
      Provider<PaylaterApi> paylaterServiceClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaylaterServiceFactory(paylaterClientProvider, paylaterJaldezoClientProvider, paylaterServiceClientProvider, dispatcherProvider);
  }

  /**
   * paylaterClient is the PaymentOrderApi and paylaterJaldezoClient the BillerPaymentApi. Match
   * them by type when the constructor changes.
   */
  public static PaylaterRepository newInstance(PaymentOrderApi paylaterClient,
      BillerPaymentApi paylaterJaldezoClient, PaylaterApi paylaterServiceClient,
      CoroutineDispatcher dispatcher) {
    return new PaylaterRepository(paylaterClient, paylaterJaldezoClient, paylaterServiceClient, dispatcher);
  }
}
