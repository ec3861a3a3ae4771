/*
 * Builds a PaymentViewModel from a PaymentChannelService provider.
 */
package app.payment.ui;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.payment.PaymentChannelService;

public final class PaymentViewModelFactory implements Factory<PaymentViewModel> {
  /**
   * Read lazily in get, not at construction.
   */
  private final Provider<PaymentChannelService> paymentChannelPaymentServiceProvider;

  public PaymentViewModelFactory(Provider<PaymentChannelService> paymentChannelPaymentServiceProvider) {
    this.paymentChannelPaymentServiceProvider = paymentChannelPaymentServiceProvider;
  }

  public static PaymentViewModelFactory create(
      Provider<PaymentChannelService> paymentChannelPaymentServiceProvider) {
    return new PaymentViewModelFactory(paymentChannelPaymentServiceProvider);
  }

  @Override
  public PaymentViewModel get() {
    // Reads the provider and constructs a new view model on each call; nothing is cached here.
    return newInstance(paymentChannelPaymentServiceProvider.get());
  }

  /**
   * Lets a caller that already has the service build the view model without a provider.
   */
  public static PaymentViewModel newInstance(PaymentChannelService paymentChannelPaymentService) {
    return new PaymentViewModel(paymentChannelPaymentService);
  }
}
