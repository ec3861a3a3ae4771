/*
 * Contract the fragment component is cast to, so a VoucherWebviewFragment's fields can be
 * injected.
 */
package app.ui.voucher;

public interface VoucherWebviewFragmentInjector {
  void injectMitalorVoucherWebviewFragment(VoucherWebviewFragment fragment);
}
