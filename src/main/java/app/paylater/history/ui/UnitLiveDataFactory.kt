/*
 * Returns a new MutableLiveData of Event-wrapped Unit values, with no initial value, on each call.
 */
package app.paylater.history.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import kotlin.Unit

internal object UnitLiveDataFactory : (() -> MutableLiveData<Event<Unit>>) {
    override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
