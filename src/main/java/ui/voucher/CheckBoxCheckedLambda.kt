/*
 * Reports a coupon's checkbox change and its position to the fragment's listener, then has the
 * fragment refresh its list.
 */
package ui.voucher

import com.mobile.feature.ui.voucher.data.Coupon

/** Lambda for handling checkbox check state change. */
internal class CheckBoxCheckedLambda(
    private val fragment: VoucherFragment,
    private val position: Int,
    private val data: Coupon,
) : () -> Unit {
    override fun invoke() {
        val listener = fragment.checkListener
        listener.onCheckBoxChecked(position, data)
        fragment.refreshList()
    }
}
