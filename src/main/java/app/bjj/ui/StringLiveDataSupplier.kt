/*
 * Supplies a new, empty MutableLiveData for Event-wrapped String values on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object StringLiveDataSupplier : () -> MutableLiveData<Event<String>> {
	override fun invoke(): MutableLiveData<Event<String>> = MutableLiveData()
}
