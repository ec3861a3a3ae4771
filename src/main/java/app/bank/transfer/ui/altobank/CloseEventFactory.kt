/*
 * Each call returns a new, initially empty MutableLiveData carrying Event<Unit> signals.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object CloseEventFactory: () -> MutableLiveData<Event<Unit>> {

	override fun invoke(): MutableLiveData<Event<Unit>> {
		return MutableLiveData()
	}
}
