/*
 * Declares one injection method, whose target is ChangePinFragment rather than a
 * ProfileChange-named class.
 */
package app.ui.navigation;

public interface ProfileChangePinComponent {
    void injectProfileChangePinFragment(ChangePinFragment changePinFragment);
}
