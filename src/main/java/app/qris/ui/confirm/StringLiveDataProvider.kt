/*
 * Returns a newly created MutableLiveData for String events, holding no value, on every call.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object StringLiveDataProvider : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
