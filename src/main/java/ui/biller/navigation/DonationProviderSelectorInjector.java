/*
 * Component-side hook that injects the fields of a BillerProductSelectorFragment.
 */
package ui.biller.navigation;

public interface DonationProviderSelectorInjector{
    void injectDonationProviderSelectorFragment(BillerProductSelectorFragment fragment);
}
