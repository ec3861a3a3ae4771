/*
 * Declares the one method through which the component injects a PaylaterPaymentResultFragment.
 */
package app.paylater.ui.result;

public interface PaylaterPaymentResultFragmentComponent {
    void injectPaylaterPaymentResultFragment(PaylaterPaymentResultFragment paylaterPaymentResultFragment);
}
