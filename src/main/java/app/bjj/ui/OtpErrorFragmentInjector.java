/*
 * Declares the single injection method for an OtpErrorFragment.
 */
package app.bjj.ui;

public interface OtpErrorFragmentInjector {
  void injectOtpErrorFragment(OtpErrorFragment fragment);
}
