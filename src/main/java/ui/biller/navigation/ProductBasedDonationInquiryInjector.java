/*
 * Component-side hook that injects a ProductBasedDonationInquiryFragment's fields.
 */
package ui.biller.navigation;

public interface ProductBasedDonationInquiryInjector {
    void injectProductBasedDonationInquiryFragment(ProductBasedDonationInquiryFragment fragment);
}
