/*
 * Injection entry point that fills ConfirmationWithComponentFragment's dependencies from a
 * component.
 */
package app.ui.confirmation;

public interface ConfirmationWithComponentFragmentComponent {

  void injectConfirmationWithComponentFragment(ConfirmationWithComponentFragment _fragment);
}
