package ui.voucher

import android.view.View
import com.mobile.feature.ui.voucher.data.Coupon

/** Lambda for handling a voucher item click. */
internal class VoucherClickLambda(
    private val fragment: VoucherFragment,
    private val data: Coupon,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Forwards the clicked view with the coupon captured at construction time.
        fragment.onVoucherClick(view, data)
    }
}
