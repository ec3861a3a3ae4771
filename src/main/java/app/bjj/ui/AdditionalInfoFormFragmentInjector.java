/*
 * Declares the single injection method for an AdditionalInfoFormFragment.
 */
package app.bjj.ui;

public interface AdditionalInfoFormFragmentInjector {
  void injectAdditionalInfoFormFragment(AdditionalInfoFormFragment fragment);
}
