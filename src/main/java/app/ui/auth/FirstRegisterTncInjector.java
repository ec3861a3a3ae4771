/*
 * Declares a single method that injects dependencies into a FirstRegisterTncFragment.
 */
package app.ui.auth;

public interface FirstRegisterTncInjector {
  void injectFirstRegisterTncFragment(FirstRegisterTncFragment firstRegisterTncFragment);
}
