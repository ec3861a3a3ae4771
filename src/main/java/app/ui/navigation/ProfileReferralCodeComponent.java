/*
 * Declares one method that injects a given ReferralCodeFragment's members.
 */
package app.ui.navigation;

public interface ProfileReferralCodeComponent {
    void injectProfileReferralCodeFragment(ReferralCodeFragment referralCodeFragment);
}
