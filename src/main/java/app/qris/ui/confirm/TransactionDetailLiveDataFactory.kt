/*
 * Each call returns a new, empty MutableLiveData for Resource<PaymentMethod>, with no initial
 * value until one is assigned. Observers get nothing until a value is set.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.ui.payment.shared.paymentmethod.PaymentMethod

private object TransactionDetailLiveDataFactory : () -> MutableLiveData<Resource<PaymentMethod>> {
    override fun invoke(): MutableLiveData<Resource<PaymentMethod>> = MutableLiveData()
}
