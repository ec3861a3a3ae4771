/*
 * Each call returns a new, empty MutableLiveData for an Event that carries no data.
 */
package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object HomeAllEmptyLiveData :
    () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
