/*
 * Component contract that injects a RepaymentSelectionFragment; BaseSelectionFragment casts its
 * component to this type.
 */
package app.paylater.repayment.ui;

public interface SelectionFragmentComponent {
  void injectPaylaterRepaymentSelectionFragment(
      RepaymentSelectionFragment paylaterRepaymentSelectionFragment);
}
