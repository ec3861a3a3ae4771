/*
 * Declares the single entry point for injecting members into an IdentityTakePhotoFragment.
 */
package app.bjj.ui;

public interface IdentityTakePhotoFragmentComponent {
    void injectIdentityTakePhotoFragment(IdentityTakePhotoFragment identityTakePhotoFragment);
}
