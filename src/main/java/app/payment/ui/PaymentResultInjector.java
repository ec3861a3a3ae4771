package app.payment.ui;

/**
 * Component entry point that injects {@link PaymentResultFragment}.
 */
public interface PaymentResultInjector {
    /**
     * Implemented by the component. HiltPaymentResultFragmentBase calls it once per fragment to
     * fill its fields.
     */
    void injectPaymentChannelPaymentResultFragment(PaymentResultFragment paymentChannelPaymentResultFragment);
}
