/*
 * Each call builds a separate, initially empty MutableLiveData holding Event<Unit> values.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object NavigateEventFactory : () -> MutableLiveData<Event<Unit>> {

	override fun invoke(): MutableLiveData<Event<Unit>> {
		return MutableLiveData()
	}
}
