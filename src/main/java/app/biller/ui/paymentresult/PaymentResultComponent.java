/*
 * Injection entry point that ComponentFragment.inject calls on its generated component.
 */
package app.biller.ui.paymentresult;

public interface PaymentResultComponent {
    void injectPaymentResultFragment(BillerPaymentResultFragment billerPaymentResultFragment);
}
