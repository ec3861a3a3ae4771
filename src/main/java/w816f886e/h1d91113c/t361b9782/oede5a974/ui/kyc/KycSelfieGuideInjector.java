/*
 * Declares the injection entry point for KycSelfieGuideFragment.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface KycSelfieGuideInjector {
    void injectKycSelfieGuideFragment(KycSelfieGuideFragment kycSelfieGuideFragment);
}
