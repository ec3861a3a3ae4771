/*
 * Each invoke creates a new, empty MutableLiveData holding Event-wrapped strings; no instance is
 * shared between calls.
 */
package app.ui.navigation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ContentLiveDataFactory: Function0<MutableLiveData<Event<String>>> {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData<Event<String>>()
}
