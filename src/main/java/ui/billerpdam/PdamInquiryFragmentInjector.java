/*
 * Entry point the generated component provides for injecting a PdamPaymentFragment's fields.
 */
package ui.billerpdam;

public interface PdamInquiryFragmentInjector {
  void injectPdamInquiryFragment(PdamPaymentFragment pdamInquiryFragment);
}
