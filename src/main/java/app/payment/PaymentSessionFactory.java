/*
 * Supplies PaymentChannelService instances by pairing the payment ApiService with a coroutine
 * dispatcher, both drawn from providers stored at construction. Every get call resolves the two
 * providers again and builds a new service through newInstance, which callers can also use
 * directly with values they already hold.
 */
package app.payment;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import app.client.feature.payment.api.ApiService;

public final class PaymentSessionFactory implements Factory<PaymentChannelService> {
  private final Provider<ApiService> paymentChannelPaymentClientProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  public PaymentSessionFactory(
      Provider<ApiService> paymentChannelPaymentClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    this.paymentChannelPaymentClientProvider = paymentChannelPaymentClientProvider;
    this.dispatcherProvider = dispatcherProvider;
  }

  public static PaymentSessionFactory create(
      Provider<ApiService> paymentChannelPaymentClientProvider,
      Provider<CoroutineDispatcher> dispatcherProvider) {
    return new PaymentSessionFactory(paymentChannelPaymentClientProvider, dispatcherProvider);
  }

  public static PaymentChannelService newInstance(
      ApiService paymentChannelPaymentClient, CoroutineDispatcher dispatcher) {
    return new PaymentChannelService(paymentChannelPaymentClient, dispatcher);
  }

  @Override
  public PaymentChannelService get() {
    // The client is fetched before the dispatcher, matching the constructor's parameter order.
    return newInstance(paymentChannelPaymentClientProvider.get(), dispatcherProvider.get());
  }
}
