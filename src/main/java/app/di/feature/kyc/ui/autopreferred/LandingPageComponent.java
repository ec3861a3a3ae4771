package app.di.feature.kyc.ui.autopreferred;

import app.kyc.autopreferred.ui.landing.KycAutoPreferredLandingPageFragment;

/**
 * Entry point that fills the injected fields of a KycAutoPreferredLandingPageFragment.
 */
public interface LandingPageComponent {
  void injectKycAutoPreferredLandingPageFragment(KycAutoPreferredLandingPageFragment autoPreferredLandingFragment);
}
