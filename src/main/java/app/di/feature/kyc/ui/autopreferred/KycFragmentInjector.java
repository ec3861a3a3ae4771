/*
 * Declares one method that injects an AutoPreferredConfirmationFragment.
 */
package app.di.feature.kyc.ui.autopreferred;

public interface KycFragmentInjector {
  void injectKycAutoPreferredNumberConfirmationFragment(AutoPreferredConfirmationFragment fragment);
}
