/*
 * Declares the hook a component implements to inject OtpVerificationFragment.
 */
package app.bjj.ui;

public interface OtpVerificationFragmentInjector {

  abstract  void injectOtpVerificationFragment(
      OtpVerificationFragment fragment
  );
}
