/*
 * Declares the injection method that the fragment's component must implement.
 */
package app.ui.login;

public interface PulsaPostpaidInquiryComponent {
  void injectPulsaPostpaidInquiryFragment(PulsaPostpaidInquiryFragment fragment);
}
