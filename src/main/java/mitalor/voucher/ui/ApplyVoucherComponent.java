/*
 * Injection entry point that fills the fields of an ApplyVoucherFragment.
 */
package mitalor.voucher.ui;

public interface ApplyVoucherComponent {

  	public void injectMitalorApplyVoucherFragment(
		ApplyVoucherFragment mitalorApplyVoucherFragment);
}
