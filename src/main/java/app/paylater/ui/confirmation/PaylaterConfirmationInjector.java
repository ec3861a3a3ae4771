/*
 * Contract the fragment's component implements so ConfirmationFragmentBase.inject() can fill a
 * PayLaterConfirmationFragment's fields.
 */
package app.paylater.ui.confirmation;

public interface PaylaterConfirmationInjector {
  void injectPaylaterPaymentConfirmationFragment(
      PayLaterConfirmationFragment paylaterPaymentConfirmationFragment);
}
