/*
 * Function object that returns a new MutableLiveData, with no initial value, for a Resource of
 * PaymentMethod.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.ui.payment.shared.paymentmethod.PaymentMethod

private object LiveStatusItemSupplier : () -> MutableLiveData<Resource<PaymentMethod>> {
    override fun invoke() = MutableLiveData<Resource<PaymentMethod>>()
}
