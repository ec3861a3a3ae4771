/*
 * Declares the entry point that injects a KycAutoPreferredNotConsentFragment2's fields.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface DuplicateNikBaseComponent {
    void injectKycAutoPreferredDuplicateNikBaseFragment(KycAutoPreferredNotConsentFragment2 kycAutoPreferredNotConsentFragment2);
}
