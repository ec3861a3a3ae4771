package app.bjj.ui;

/**
 * Injects the members of the selfie preparation fragment.
 */
public interface SelfiePreparationComponent {

    /**
     * Sets fields on an already constructed fragment and returns nothing.
     */
    void injectSelfiePreparationFragment(SelfiePreparationFragment fragment);

}
