/*
 * Declares one injection method that fills a ProfileChangeNameFragment's members.
 */
package app.ui.navigation;

public interface ProfileChangeNameComponent {
    void injectProfileChangeNameFragment(ProfileChangeNameFragment profileChangeNameFragment);
}
