/*
 * Injection entry point that fills a BillerDonationProductFragment's dependencies from a
 * component.
 */
package ui.billerdonation.product;

public interface ZakatFitrahInquiryFragmentComponent {

  void injectZakatFitrahInquiryFragment(BillerDonationProductFragment _fragment);
}
