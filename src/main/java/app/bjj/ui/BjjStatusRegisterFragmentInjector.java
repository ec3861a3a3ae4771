/*
 * Declares the hook a component implements to inject StatusRegisterFragment.
 */
package app.bjj.ui;

public interface BjjStatusRegisterFragmentInjector {
  abstract void injectBjjStatusRegisterFragment(
      StatusRegisterFragment fragment
  );
}
