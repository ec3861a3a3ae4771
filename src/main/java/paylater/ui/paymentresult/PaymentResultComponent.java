/*
 * Exposes the single call that injects a PaymentStatusFragment's fields.
 */
package paylater.ui.paymentresult;

public interface PaymentResultComponent {

    void injectPaymentResultFragment(PaymentStatusFragment paymentResultFragment);
}
