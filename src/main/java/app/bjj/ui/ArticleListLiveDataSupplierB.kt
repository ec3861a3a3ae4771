/*
 * Supplies a new, empty MutableLiveData for Event-wrapped lists of ItemData on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.ui.loanapplication.ItemData
import app.core.event.Event

internal object ArticleListLiveDataSupplierB : () -> MutableLiveData<Event<List<ItemData>>> {
	override fun invoke(): MutableLiveData<Event<List<ItemData>>> = MutableLiveData()
}
