/*
 * Declares a single method that injects dependencies into a LoginPinFragment.
 */
package app.ui.auth;

public interface LoginPinInjector {
  void injectLoginPinFragment(LoginPinFragment loginPinFragment);
}
