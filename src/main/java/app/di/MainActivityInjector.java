/*
 * Declares the single hook a component uses to inject a HomeActivity.
 */
package app.di;

public interface MainActivityInjector {
    void injectMainActivity(HomeActivity homeActivity);
}
