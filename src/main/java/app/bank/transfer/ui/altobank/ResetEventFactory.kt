/*
 * Every invocation yields a fresh MutableLiveData with no value, typed for Event<Unit>.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ResetEventFactory: () -> MutableLiveData<Event<Unit>> {

	override fun invoke(): MutableLiveData<Event<Unit>> {
		return MutableLiveData()
	}
}
