/*
 * Injection entry point that Hilt_PaylaterWebviewFragment.inject casts its component to.
 */
package app.ui.payment.paylater;

public interface PaymentComponent {
    void injectPaymentWebviewFragment(PaylaterWebviewFragment paylaterWebviewFragment);
}
