/*
 * Each call returns a new, empty MutableLiveData for Resource<Double>, with no value set until
 * assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource

private object AmountLiveDataFactory : () -> MutableLiveData<Resource<Double>> {
    override fun invoke(): MutableLiveData<Resource<Double>> = MutableLiveData()
}
