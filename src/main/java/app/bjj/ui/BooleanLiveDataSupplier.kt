/*
 * Supplies a new, empty MutableLiveData for Event-wrapped Boolean values on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object BooleanLiveDataSupplier : () -> MutableLiveData<Event<Boolean>> {
	override fun invoke(): MutableLiveData<Event<Boolean>> = MutableLiveData()
}
