/*
 * Supplies a new, empty MutableLiveData for Event-wrapped PageAuthInfo values on every call.
 */
package app.bjj.ui

import androidx.lifecycle.MutableLiveData
import app.identity.model.PageAuthInfo
import app.core.event.Event

internal object ProfileLiveDataSupplier : () -> MutableLiveData<Event<PageAuthInfo>> {
	override fun invoke(): MutableLiveData<Event<PageAuthInfo>> = MutableLiveData()
}
