/*
 * Component contract that injects a PaylaterRepaymentConfirmationFragment;
 * BaseConfirmationFragment casts its component to this type.
 */
package app.paylater.repayment.ui;

public interface ConfirmationFragmentComponent {
  void injectPaylaterRepaymentConfirmationFragment(
      PaylaterRepaymentConfirmationFragment paylaterRepaymentConfirmationFragment);
}
