/*
 * Declares the injection entry point that fills a ReferralHelpFragment's fields from a component.
 */
package app.ui.navigation;

public interface ReferralCodeHelpComponent {

    void injectProfileReferralCodeHelpFragment(ReferralHelpFragment f);
}
