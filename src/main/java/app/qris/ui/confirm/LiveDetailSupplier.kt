/*
 * Function object that returns a new MutableLiveData, with no initial value, for a Resource of
 * TransactionResponse.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource
import app.payment.request.TransactionResponse

private object LiveDetailSupplier : () -> MutableLiveData<Resource<TransactionResponse>> {
    override fun invoke() = MutableLiveData<Resource<TransactionResponse>>()
}
