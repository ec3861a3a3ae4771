/*
 * Each call returns its own empty MutableLiveData for Event<Unit> values.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ShowErrorEventFactory: () -> MutableLiveData<Event<Unit>> {

	override fun invoke(): MutableLiveData<Event<Unit>> {
		return MutableLiveData()
	}
}
