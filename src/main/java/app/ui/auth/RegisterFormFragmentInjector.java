/*
 * The object from generatedComponent() is cast to this type so RegisterFormFragmentBase can inject
 * a RegisterFormFragment.
 */
package app.ui.auth;

public interface RegisterFormFragmentInjector {
  void injectRegisterFormFragment(RegisterFormFragment registerFormFragment);
}
