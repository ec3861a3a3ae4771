/*
 * Injection hook the component implements for BillerDonationProductFragment instances.
 */
package app.biller.nav;

public interface QurbanInquiryInjector{
    void injectQurbanInquiryFragment(BillerDonationProductFragment fragment);
}
