package app.bjj.ui;

/**
 * Injects the members of the forget password fragment.
 */
public interface ForgetPasswordSubcomponent {

    /**
     * Sets injected fields on an existing ForgetPasswordFragment instance and returns nothing.
     */
    void injectForgetPasswordFragment(ForgetPasswordFragment fragment);

}
