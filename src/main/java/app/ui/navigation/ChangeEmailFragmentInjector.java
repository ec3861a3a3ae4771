/*
 * Declares the one method that injects dependencies into a ChangeEmailEditFragment.
 */
package app.ui.navigation;

public interface ChangeEmailFragmentInjector {
  void injectProfileChangeEmailEditFragment(ChangeEmailEditFragment changeEmailEditFragment);
}
