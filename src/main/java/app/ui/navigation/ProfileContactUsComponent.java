/*
 * Declares the injection entry point that HiltFragmentBase calls to fill a ContactUsFragment's
 * fields.
 */
package app.ui.navigation;

public interface ProfileContactUsComponent {

    void injectProfileContactUsFragment(ContactUsFragment f);
}
