/*
 * Component entry point that injects the members of a UserStarterFragment.
 */
package app.cashout.ui.navigation;

public interface CcwStarterFragmentInjector {
  void injectCcwStarterFragment(UserStarterFragment fragment);
}
