/*
 * Each call returns a new, initially empty MutableLiveData for Event-wrapped TransferDestination
 * values, typed as a no-argument function.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.TransferDestination
import app.core.event.Event

internal object VerifiedBankFactory : () -> MutableLiveData<Event<TransferDestination>> {

	override fun invoke(): MutableLiveData<Event<TransferDestination>> {
		return MutableLiveData()
	}
}
