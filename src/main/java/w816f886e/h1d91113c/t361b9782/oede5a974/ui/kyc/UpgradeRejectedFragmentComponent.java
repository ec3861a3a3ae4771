/*
 * Component method that injects fields into a KycUpgradeRejectedFragment.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface UpgradeRejectedFragmentComponent {
  void injectKycUpgradeRejectedFragment(KycUpgradeRejectedFragment kycUpgradeRejectedFragment);
}
