package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object UnitLiveData : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
