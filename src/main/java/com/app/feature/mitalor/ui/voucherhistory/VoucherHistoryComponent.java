/*
 * Declares the injection entry that BaseInjectFragment.inject calls on its component.
 */
package com.app.feature.mitalor.ui.voucherhistory;

public interface VoucherHistoryComponent {

    void injectMitalorVoucherHistoryFragment(VoucherHistoryFragment voucherHistoryFragment);

}
