/*
 * Each invocation returns its own empty MutableLiveData for String events.
 */
package home.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

object StringLiveDataFactory5 : () -> MutableLiveData<Event<String>> {
    override operator fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
