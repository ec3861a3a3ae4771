/*
 * Returns a new MutableLiveData of Event-wrapped strings, with no initial value, on each call.
 */
package app.paylater.history.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataFactory : (() -> MutableLiveData<Event<String>>) {
    override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
