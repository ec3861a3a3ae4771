package app.payment.ui;

/**
 * This interface declares the available injection methods.
 */
public interface PaymentProcessFragmentInjector {

	/**
	 * Sets the given fragment's injected members; none of them should be read before this call.
	 */
	void injectPaymentChannelPaymentProcessFragment(PaymentProcessFragment paymentChannelPaymentProcessFragment);
}
