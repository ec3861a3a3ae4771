/*
 * Hands out a new empty MutableLiveData for Boolean events on every invocation.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object BooleanLiveDataProvider : (() -> MutableLiveData<Event<Boolean>>) {
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
