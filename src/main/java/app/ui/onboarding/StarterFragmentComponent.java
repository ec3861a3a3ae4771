/*
 * Declares the call that injects a UserStarterFragment's fields.
 */
package app.ui.onboarding;

public interface StarterFragmentComponent {
  void injectStarterFragment(UserStarterFragment userStarterFragment);
}
