package app.api.model

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (Event<T>) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>) {
        // Each event triggers at most one callback.
        if (event.getContentIfNotHandled()) {
            onEventUnhandledContent(event)
        }
    }
}
