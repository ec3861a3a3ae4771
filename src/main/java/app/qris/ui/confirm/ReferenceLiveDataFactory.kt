/*
 * Each call returns a new, empty MutableLiveData for Resource<String>, with no value set until
 * assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource

private object ReferenceLiveDataFactory : () -> MutableLiveData<Resource<String>> {
    override fun invoke(): MutableLiveData<Resource<String>> = MutableLiveData()
}
