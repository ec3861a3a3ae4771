/*
 * Declares the one method that injects dependencies into a ProfileFragment.
 */
package app.ui.navigation;

public interface ProfileFragmentInjector {
  void injectProfileFragment(ProfileFragment profileFragment);
}
