/*
 * Each call returns a new empty MutableLiveData for Event-wrapped String values.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object MessageFactory : () -> MutableLiveData<Event<String>> {

	override fun invoke(): MutableLiveData<Event<String>> {
		return MutableLiveData()
	}
}
