/*
 * Each call yields its own empty MutableLiveData for String events.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object TextLiveDataProvider : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> {
        return MutableLiveData()
    }
}
