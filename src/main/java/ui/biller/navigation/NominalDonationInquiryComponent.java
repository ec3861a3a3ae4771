package ui.biller.navigation;

/**
 * Entry point that injects fields into a NominalBasedDonationInquiryFragment instance.
 */
public interface NominalDonationInquiryComponent {
  void injectNominalBasedDonationInquiryFragment(
      NominalBasedDonationInquiryFragment nominalBasedDonationInquiryFragment);
}
