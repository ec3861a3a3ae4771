/*
 * Each call returns a new MutableLiveData, with no value set, for a Resource of PayloadData.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import unnamed.PayloadData
import app.qris.api.model.Resource

private object LivePayloadSupplier : () -> MutableLiveData<Resource<PayloadData>> {
    override fun invoke() = MutableLiveData<Resource<PayloadData>>()
}
