/*
 * Injection entry point that InjectableFragment.inject calls on the generated component.
 */
package app.main.features.kyc.ui;

public interface KycStarterFragmentInjector {
  void injectKycStarterFragment(KycStarterFragment kycStarterFragment);
}
