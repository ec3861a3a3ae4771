/*
 * Injection entry point that fills the injected members of an AdditionalPhotoCaptureFragment.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface KycAdditionalTakePhotoComponent {
    void injectKycAdditionalTakePhotoFragment(AdditionalPhotoCaptureFragment fragment);
}
