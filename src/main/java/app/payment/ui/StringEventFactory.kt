/*
 * Returns a new, empty MutableLiveData for Event-wrapped String values on each call.
 */
package app.payment.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object `StringEventFactory` : () -> MutableLiveData<Event<String>> {
    override fun invoke() = MutableLiveData<Event<String>>()
}
