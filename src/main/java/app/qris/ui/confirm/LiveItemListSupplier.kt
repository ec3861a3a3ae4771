/*
 * Each call returns a new MutableLiveData, with no value set, for a Resource of a PaymentOption
 * list.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.payment.dto.PaymentOption

private object LiveItemListSupplier : () -> MutableLiveData<Resource<List<PaymentOption>>> {
    override fun invoke() = MutableLiveData<Resource<List<PaymentOption>>>()
}
