/*
 * Injection entry point that the generated component implements for VoucherDetailFragment.
 */
package app.mitalor.ui.voucherdetail;

public interface MitalorVoucherDetailFragmentInjector {
    void injectMitalorVoucherDetailFragment(VoucherDetailFragment fragment);
}
