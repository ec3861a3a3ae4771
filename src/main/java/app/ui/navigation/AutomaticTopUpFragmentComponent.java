package app.ui.navigation;

/**
 * Injects the automatic top-up fragment's members.
 */
public interface AutomaticTopUpFragmentComponent {

    /**
     * Called by the fragment base class only while its injected flag is still false.
     */
    void injectProfileAutomaticTopUpFragment(AutomaticTopUpSetupFragment fragment);
}
