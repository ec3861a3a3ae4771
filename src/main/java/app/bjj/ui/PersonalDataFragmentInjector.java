/*
 * Declares the single injection method for a PersonalDataFragment2.
 */
package app.bjj.ui;

public interface PersonalDataFragmentInjector {
  void injectPersonalDataFragment(PersonalDataFragment2 fragment);
}
