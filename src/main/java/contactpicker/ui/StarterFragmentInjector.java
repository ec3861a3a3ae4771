/*
 * Declares the injection entry point that BaseInjectableFragment casts its generated component to.
 */
package contactpicker.ui;

public interface StarterFragmentInjector {
  void injectBillerStarterFragment(BillerStarterFragment billerStarterFragment);
}
