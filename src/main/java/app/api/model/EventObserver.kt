package app.api.model

import androidx.lifecycle.Observer

class EventObserver<T>(private val onEventUnhandledContent: (Event<T>) -> Unit) : Observer<Event<T>> {

    override fun onChanged(event: Event<T>?) {
        // Null events are skipped; each event triggers at most one callback.
        if (event != null && event.getContentIfNotHandled()) {
            onEventUnhandledContent(event)
        }
    }
}
