/*
 * Declares the single injection call that InjectableFragment makes on its component.
 */
package app.navigation.ui;

public interface FragmentInjector{
    void injectPaylaterStarterFragment(PaylaterStarterFragment paylaterStarterFragment);
}
