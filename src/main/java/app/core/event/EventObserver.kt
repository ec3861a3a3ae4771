/*
 * Passes each Event to the callback at most once, because reading contentIfNotHandled marks the
 * event as handled.
 */
package app.core.event

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (Event<T>) -> Unit) :
    Observer<Event<T>> {

    override fun onChanged(value: Event<T>) {
        value.run {
            if (contentIfNotHandled) {
                onEventUnhandledContent(this)
            }
        }
    }
}
