/*
 * Entry point that HiltFragment's inject() calls to fill a KycUpgradeSubmittedFragment.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface KycUpgradeSubmittedComponent {
    void injectKycUpgradeSubmittedBaseFragment(KycUpgradeSubmittedFragment fragment);
}
