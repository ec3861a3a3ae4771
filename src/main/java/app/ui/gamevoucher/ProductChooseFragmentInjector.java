/*
 * Declares the call the component uses to inject VoucherGameProductFragment fields.
 */
package app.ui.gamevoucher;

public interface ProductChooseFragmentInjector {
    void injectVoucherGameProductChooseFragment(VoucherGameProductFragment gameVoucherProductFragment);
}
