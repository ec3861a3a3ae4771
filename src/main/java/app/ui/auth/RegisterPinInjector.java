/*
 * Declares a single method that injects dependencies into a RegisterPinFragment.
 */
package app.ui.auth;

public interface RegisterPinInjector {
  void injectNewRegisterPinFragment(RegisterPinFragment newRegisterPinFragment);
}
