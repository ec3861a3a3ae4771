/*
 * Like CouponListLiveData, each invoke returns a new, empty holder for Event-wrapped coupon lists.
 */
package ui.voucher

import androidx.lifecycle.MutableLiveData
import app.api.model.Event
import app.ui.coupon.model.Coupon

internal object CouponListResultLiveData : () -> MutableLiveData<Event<List<Coupon>>> {
    override fun invoke() = MutableLiveData<Event<List<Coupon>>>()
}
