/*
 * Declares the call InjectableFragment uses once to fill a BillerPaymentMethodFragment.
 */
package app.ui.payment.shared.paymentmethod;

public interface PaymentMethodComponent {

  void injectPaymentMethodFragment(BillerPaymentMethodFragment paymentMethodFragment);

}
