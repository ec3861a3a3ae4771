/*
 * Contract the fragment component is cast to, so a MyVoucherFragment's fields can be injected.
 */
package app.ui.voucher;

public interface MyVoucherFragmentInjector {
  void injectMitalorHomeMyVoucherFragment(MyVoucherFragment fragment);
}
