/*
 * Declares the entry point through which a SuccessRegistrationFragment gets its dependencies
 * injected.
 */
package app.bjj.ui;

public interface BjjStatusSuccessComponent {
    void injectBjjStatusSuccessFragment(SuccessRegistrationFragment fragment);
}
