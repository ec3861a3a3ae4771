/*
 * Entry point the fragment's component exposes so inject() can fill a BillerPbbFragment.
 */
package app.ui.biller.navigation2;

public interface PbbInquiryFragmentInjector {
  void injectPbbInquiryFragment(BillerPbbFragment fragment);
}
