/*
 * Declares the members-injection call a component implements to inject a WelcomePageFragment.
 */
package app.bjj.ui;

public interface WelcomePageInjector {
    void injectWelcomePageFragment(WelcomePageFragment fragment);
}
