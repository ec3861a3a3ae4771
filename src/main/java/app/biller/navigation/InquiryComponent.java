/*
 * Entry point that BaseInquiryFragment.inject reaches after casting its component to this type.
 */
package app.biller.navigation;

public interface InquiryComponent {
  void injectBpjsTkInquiryFragment(BpjsTkInquiryFragment bpjsTkInquiryFragment);
}
