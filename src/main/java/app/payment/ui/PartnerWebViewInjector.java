package app.payment.ui;

/**
 * Component entry point that injects {@link PartnerWebViewFragment}.
 */
public interface PartnerWebViewInjector {
    /**
     * Implemented by the component. It fills the injected fields of the given fragment.
     */
    void injectPartnerWebViewFragment(PartnerWebViewFragment partnerWebViewFragment);
}
