/*
 * Declares a single method through which a caller supplies a HomeFragment to have its dependencies
 * injected.
 */
package home.ui;

public interface HomeFragmentInjector {

  void injectHomeFragment(HomeFragment frag);
}
