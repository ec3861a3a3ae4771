package ui.biller.navigation;

/**
 * Entry point that injects fields into a BillerZakatNominalFragment instance.
 */
public interface NominalDonationInquiryComponent {
  void injectNominalBasedDonationInquiryFragment(
      BillerZakatNominalFragment nominalBasedDonationInquiryFragment);
}
