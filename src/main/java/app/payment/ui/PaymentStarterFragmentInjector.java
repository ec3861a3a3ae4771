package app.payment.ui;

/**
 * This interface declares the available injection methods.
 */
public interface PaymentStarterFragmentInjector {

  /**
   * Accepts only a PartnerRedirectFragment, whose injected members stay unset until this runs.
   */
  void injectPaymentChannelStarterFragment(PartnerRedirectFragment paymentChannelStarterFragment);
}
