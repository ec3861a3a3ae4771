package ui.voucher

import android.view.View
import com.mobile.feature.ui.voucher.data.Coupon

/** Lambda for handling a voucher item click. */
internal class ItemClickLambda(
    private val fragment: VoucherFragment,
    private val data: Coupon,
) : (View) -> Unit {
    override fun invoke(view: View) {
        // Same forwarding as VoucherClickLambda; the coupon is fixed at creation.
        fragment.onVoucherClick(view, data)
    }
}
