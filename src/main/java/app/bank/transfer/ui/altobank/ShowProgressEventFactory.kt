/*
 * Each invocation creates a new MutableLiveData without a value, holding Event<Unit> signals.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ShowProgressEventFactory : () -> MutableLiveData<Event<Unit>> {

	override fun invoke(): MutableLiveData<Event<Unit>> {
		return MutableLiveData()
	}
}
