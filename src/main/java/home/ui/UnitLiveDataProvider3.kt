/*
 * Each call returns a new, empty LiveData for one-shot Unit events.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object UnitLiveDataProvider3 : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
