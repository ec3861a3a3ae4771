/*
 * Creates a separate MutableLiveData of Boolean events, with no value set, whenever it is called.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object FlagLiveDataProvider : (() -> MutableLiveData<Event<Boolean>>) {
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
