/*
 * Injection entry point that the generated component implements for WebContentFragment.
 */
package app.mitalor.ui.voucherdetail;

public interface MitalorVoucherDetailInformationFragmentInjector {
    void injectMitalorVoucherDetailInformationFragment(WebContentFragment fragment);
}
