/*
 * Supplies a new, empty MutableLiveData for Event-wrapped LeadsUrl values on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.identity.model.LeadsUrl
import app.core.event.Event

internal object SingleArticleLiveDataSupplier : () -> MutableLiveData<Event<LeadsUrl>> {
	override fun invoke(): MutableLiveData<Event<LeadsUrl>> = MutableLiveData()
}
