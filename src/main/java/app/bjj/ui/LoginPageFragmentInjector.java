/*
 * Contract for injecting a LoginPageFragment's members; an implementing component fills its
 * fields.
 */
package app.bjj.ui;

public interface LoginPageFragmentInjector {
  void injectLoginPageFragment(LoginPageFragment fragment);
}
