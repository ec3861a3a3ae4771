/*
 * Declares the single method the pulsa fragment base calls on its generated component to inject
 * PrepaidBillerFragment.
 */
package app.ui.prepaid.pulsa;

public interface PrePaidPulsaComponent {
	void injectPrePaidPulsaFragment(PrepaidBillerFragment fragment);
}
