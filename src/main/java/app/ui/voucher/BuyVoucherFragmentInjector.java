/*
 * Contract the fragment component is cast to, so a BuyVoucherFragment's fields can be injected.
 */
package app.ui.voucher;

public interface BuyVoucherFragmentInjector {
  void injectMitalorHomeBuyVoucherFragment(BuyVoucherFragment fragment);
}
