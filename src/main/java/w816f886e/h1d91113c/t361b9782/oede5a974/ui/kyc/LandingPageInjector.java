/*
 * Declares the component method that injects a KycLandingPageFragment's dependencies.
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.ui.kyc;

public interface LandingPageInjector {
  void injectKycLandingPageFragment(KycLandingPageFragment kycLandingPageFragment);
}
