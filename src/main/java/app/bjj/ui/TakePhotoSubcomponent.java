package app.bjj.ui;

/**
 * Injects the members of the take-photo base fragment.
 */
public interface TakePhotoSubcomponent {

    /**
     * Sets injected fields on an existing CameraBaseFragment and returns nothing.
     */
    void injectBjjTakePhotoBaseFragment(CameraBaseFragment fragment);

}
