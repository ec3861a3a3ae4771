/*
 * Declares the entry point that injects a SelfieCaptureFragment's dependency fields.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface TakePhotoComponent {
    void injectKycAutoPreferredSelfieTakePhotoFragment(SelfieCaptureFragment selfieCaptureFragment);
}
