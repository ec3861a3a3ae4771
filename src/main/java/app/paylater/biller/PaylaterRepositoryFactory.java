/*
 * Builds BillerPaymentRepository objects from four API clients and a CoroutineDispatcher, each
 * held as a Provider. get() takes one value from every provider per call and passes all five, by
 * position, to newInstance. newInstance forwards them unchanged to the repository constructor, so
 * a new repository is made each time. The provider field names do not echo the API types they
 * carry.
 */
package app.paylater.biller;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app2.app.feature.payment.remote.BillerApi;
import app.network.paylater.api.BillerPaymentApi;
import app.network.paylater.api.PaylaterApi;
import app.network.paylater.api.PaymentOrderApi;

public final class PaylaterRepositoryFactory implements Factory<BillerPaymentRepository> {
  private final Provider<PaymentOrderApi> paylaterClientProvider;

  /**
   * Supplies the BillerPaymentApi, which becomes the second constructor argument.
   */
  private final Provider<BillerPaymentApi> paylaterJaldezoClientProvider;

  /**
   * Supplies the PaylaterApi, which is passed third.
   */
  private final Provider<PaylaterApi> paymentServiceClientProvider;

  /**
   * Supplies the BillerApi from the app2 payment package, which is passed fourth.
   */
  private final Provider<BillerApi> billerTransactionNewApiClientProvider;

  /**
   * The dispatcher is passed last, after the four API clients.
   */
  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaylaterRepositoryFactory(Provider<PaymentOrderApi> paylaterClientProvider,
      Provider<BillerPaymentApi> paylaterJaldezoClientProvider,
      Provider<PaylaterApi> paymentServiceClientProvider,
      Provider<BillerApi> billerTransactionNewApiClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paylaterClientProvider = paylaterClientProvider;
    this.paylaterJaldezoClientProvider = paylaterJaldezoClientProvider;
    this.paymentServiceClientProvider = paymentServiceClientProvider;
    this.billerTransactionNewApiClientProvider = billerTransactionNewApiClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public BillerPaymentRepository get() {
    // All five arguments differ in type, so any reordering here is caught by the compiler instead
    // of silently swapping clients.
    return newInstance(paylaterClientProvider.get(), paylaterJaldezoClientProvider.get(), paymentServiceClientProvider.get(), billerTransactionNewApiClientProvider.get(), dispatcherProvider.get());
  }

  public static PaylaterRepositoryFactory create(Provider<PaymentOrderApi> paylaterClientProvider,
      Provider<BillerPaymentApi> paylaterJaldezoClientProvider,
      Provider<PaylaterApi> paymentServiceClientProvider,
      Provider<BillerApi> billerTransactionNewApiClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaylaterRepositoryFactory(paylaterClientProvider, paylaterJaldezoClientProvider, paymentServiceClientProvider, billerTransactionNewApiClientProvider, dispatcherProvider);
  }

  /**
   * paylaterClient carries the PaymentOrderApi and paylaterJaldezoClient the BillerPaymentApi.
   * Match them by type, not by name, when changing the wiring.
   */
  public static BillerPaymentRepository newInstance(PaymentOrderApi paylaterClient,
      BillerPaymentApi paylaterJaldezoClient, PaylaterApi paymentServiceClient,
      BillerApi billerTransactionNewApiClient, CoroutineDispatcher dispatcher) {
    return new BillerPaymentRepository(paylaterClient, paylaterJaldezoClient, paymentServiceClient, billerTransactionNewApiClient, dispatcher);
  }
}
