package app.ui.voucher

import androidx.annotation.StringRes
import app.di.R

/**
 * The two tabs of the loyalty home, in pager order: vouchers to buy with points, and vouchers owned;
 * [pageSize] vouchers are asked for at a time.
 */
enum class VoucherTab(@StringRes val title: Int, val pageSize: Int = 10) {
    BuyVoucher(R.string.mitalor_tab_buy_voucher),
    MyVoucher(R.string.mitalor_tab_my_voucher),
}
