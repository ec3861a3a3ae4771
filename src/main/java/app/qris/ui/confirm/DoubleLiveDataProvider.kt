/*
 * Hands out a new empty MutableLiveData for Double events on every invocation.
 */
package app.qris.ui.confirm

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object DoubleLiveDataProvider : (() -> MutableLiveData<Event<Double>>) {
    override fun invoke(): MutableLiveData<Event<Double>> {
        return MutableLiveData()
    }
}
