/*
 * Declares the hook a component implements to inject IdentityGuideFragment.
 */
package app.bjj.ui;

public interface IdentityGuideFragmentInjector {

  abstract void injectIdentityGuideFragment(
      IdentityGuideFragment fragment
  );
}
