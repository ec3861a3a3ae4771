/*
 * Called by ProfileChangeBaseFragment.inject to fill an attached ProfileChangeEmailFragment's
 * fields.
 */
package app.ui.navigation;

public interface ProfileChangeEmailComponent {
    void injectProfileChangeEmailFragment(ProfileChangeEmailFragment profileChangeEmailFragment);
}
