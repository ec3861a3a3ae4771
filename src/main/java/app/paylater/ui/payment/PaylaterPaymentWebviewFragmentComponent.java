/*
 * Declares the one method through which the component injects a PaylaterPaymentWebviewFragment.
 */
package app.paylater.ui.payment;

public interface PaylaterPaymentWebviewFragmentComponent {
    void injectPaylaterPaymentWebviewFragment(PaylaterPaymentWebviewFragment paylaterPaymentWebviewFragment);
}
