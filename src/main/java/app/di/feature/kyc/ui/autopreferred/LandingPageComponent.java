package app.di.feature.kyc.ui.autopreferred;

/**
 * Entry point that fills the injected fields of an AutoPreferredLandingFragment.
 */
public interface LandingPageComponent {
  void injectKycAutoPreferredLandingPageFragment(AutoPreferredLandingFragment autoPreferredLandingFragment);
}
