/*
 * Each call returns a new, empty MutableLiveData for Resource<Boolean>; its value stays null until
 * assigned.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.qris.api.model.Resource

private object BooleanResultLiveDataFactory : () -> MutableLiveData<Resource<Boolean>> {
    override fun invoke(): MutableLiveData<Resource<Boolean>> = MutableLiveData()
}
