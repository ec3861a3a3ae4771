/*
 * LiveData observer that forwards each emitted Coupon to the fragment's onTransactionEvent method.
 */
package app.qris.ui.confirm

import androidx.lifecycle.Observer
import app.ui.coupon.model.Coupon

class VoucherObserver(private val fragment: QrConfirmationFragment) : Observer<Coupon> {
    override fun onChanged(data: Coupon) {
        fragment.onTransactionEvent(data)
    }
}
