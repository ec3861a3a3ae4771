/*
 * Declares the entry point that injects a KycAutoPreferredNotConsentFragment's dependency fields.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface NotConsentComponent {
    void injectKycAutoPreferredNotConsentFragment(KycAutoPreferredNotConsentFragment kycAutoPreferredNotConsentFragment);
}
