/*
 * Declares one method through which a ChangePinFragment receives its dependencies.
 */
package app.ui.auth;

public interface ChangePasswordComponent {
  void injectChangePasswordFragment(ChangePinFragment fragment);
}
