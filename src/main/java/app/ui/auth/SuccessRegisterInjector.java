/*
 * Declares a single method that injects dependencies into a RegisterSuccessFragment.
 */
package app.ui.auth;

public interface SuccessRegisterInjector {
  void injectNewSuccessRegisterFragment(RegisterSuccessFragment newSuccessRegisterFragment);
}
