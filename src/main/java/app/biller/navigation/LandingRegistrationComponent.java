/*
 * Entry point that BaseLandingRegistrationFragment.inject calls after casting its component to
 * this type.
 */
package app.biller.navigation;

public interface LandingRegistrationComponent {
  void injectBpjsTkLandingRegistrationFragment(BpjsTkRegistrationFragment bpjsTkRegistrationFragment);
}
