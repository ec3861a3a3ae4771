/*
 * Each call returns a new, empty MutableLiveData for Resource<List<CouponRequest>>, with no
 * initial value until one is assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.payment.dto.CouponRequest

private object ItemListLiveDataFactory : () -> MutableLiveData<Resource<List<CouponRequest>>> {
    override fun invoke(): MutableLiveData<Resource<List<CouponRequest>>> = MutableLiveData()
}
