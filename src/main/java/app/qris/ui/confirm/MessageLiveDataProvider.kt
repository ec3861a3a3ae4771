/*
 * Gives a new MutableLiveData for String events, with no value set, on each call.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object MessageLiveDataProvider : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
