/*
 * Each call returns a fresh, value-less MutableLiveData for Event-wrapped Boolean results.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ValidationResultFactory : () -> MutableLiveData<Event<Boolean>> {

	override fun invoke(): MutableLiveData<Event<Boolean>> {
		return MutableLiveData()
	}
}
