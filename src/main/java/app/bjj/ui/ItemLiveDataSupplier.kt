/*
 * Supplies a new, empty MutableLiveData for a single Event-wrapped ItemData on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.ui.loanapplication.ItemData
import app.core.event.Event

internal object ItemLiveDataSupplier : () -> MutableLiveData<Event<ItemData>> {
	override fun invoke(): MutableLiveData<Event<ItemData>> = MutableLiveData()
}
