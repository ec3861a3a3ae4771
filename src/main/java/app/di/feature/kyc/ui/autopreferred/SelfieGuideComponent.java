/*
 * Declares the entry point that injects a KycSelfieGuideFragment's dependency fields.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface SelfieGuideComponent {
  void injectKycAutoPreferredSelfieGuideFragment(KycSelfieGuideFragment kycSelfieGuideFragment);
}
