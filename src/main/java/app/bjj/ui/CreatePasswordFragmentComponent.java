/*
 * Declares the single entry point for injecting members into a CreatePasswordFragment.
 */
package app.bjj.ui;

public interface CreatePasswordFragmentComponent {
    void injectCreatePasswordFragment(CreatePasswordFragment createPasswordFragment);
}
