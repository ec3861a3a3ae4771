/*
 * Declares the single injection entry point for PaymentChannelConfirmationFragment.
 */
package app.payment.ui;

public interface PaymentChannelConfirmationComponent {
	 void injectPaymentChannelConfirmationFragment(PaymentChannelConfirmationFragment paymentChannelConfirmationFragment);
}
