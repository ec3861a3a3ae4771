/*
 * Component contract that BaseConfirmationFragment casts to when injecting ConfirmationFragment on
 * attach.
 */
package app.ui.confirmation;

public interface ConfirmationFragmentComponent {
  void injectConfirmationFragment(ConfirmationFragment fragment);
}
