/*
 * Declares the single method the paket fragment base calls on its generated component to inject
 * BillerPrepaidFragment.
 */
package app.ui.prepaid.paket;

public interface PrePaidPaketDataComponent {
	void injectPrePaidPaketDataFragment(BillerPrepaidFragment fragment);
}
