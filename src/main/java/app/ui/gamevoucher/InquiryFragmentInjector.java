/*
 * Declares the call the fragment's component uses to inject GameVoucherFragment fields.
 */
package app.ui.gamevoucher;

public interface InquiryFragmentInjector {
    void injectVoucherGameInquiryFragment(GameVoucherFragment gameVoucherFragment);
}
