/*
 * Declares the entry point that injects a KycAutoPreferredUpgradeFragment's dependency fields.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface UpgradeSubmittedComponent {
  void injectKycAutoPreferredUpgradeSubmittedFragment(KycAutoPreferredUpgradeFragment kycAutoPreferredUpgradeFragment);
}
