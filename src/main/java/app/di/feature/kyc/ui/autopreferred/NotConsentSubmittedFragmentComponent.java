/*
 * Declares the entry point that injects members into a
 * KycAutoPreferredNotConsentSubmittedFragment.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface NotConsentSubmittedFragmentComponent {
  void injectKycAutoPreferredNotConsentSubmittedFragment(KycAutoPreferredNotConsentSubmittedFragment fragment);
}
