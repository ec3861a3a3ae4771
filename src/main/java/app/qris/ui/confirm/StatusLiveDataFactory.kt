/*
 * Each call returns a new, empty MutableLiveData for Resource of
 * QrTransactionViewModel.TransactionDetailViewState, with no initial value until one is assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource

private object StatusLiveDataFactory :
    () -> MutableLiveData<Resource<QrTransactionViewModel.TransactionDetailViewState>> {
    override fun invoke(): MutableLiveData<Resource<QrTransactionViewModel.TransactionDetailViewState>> =
        MutableLiveData()
}
