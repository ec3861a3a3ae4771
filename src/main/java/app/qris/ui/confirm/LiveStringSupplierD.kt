/*
 * Builds a new, valueless MutableLiveData of Resource<String> on every call.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource

private object LiveStringSupplierD : () -> MutableLiveData<Resource<String>> {
    override fun invoke() = MutableLiveData<Resource<String>>()
}
