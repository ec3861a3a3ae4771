/*
 * Produces a fresh empty MutableLiveData of Boolean events per invocation.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object StatusLiveDataProvider : (() -> MutableLiveData<Event<Boolean>>) {
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
