/*
 * Cast target for generatedComponent() so RegisterRePinFragmentBase can inject a
 * NewRegisterRePinFragment.
 */
package app.ui.auth;

public interface RegisterRePinFragmentInjector {
  void injectNewRegisterRePinFragment(NewRegisterRePinFragment newRegisterRePinFragment);
}
