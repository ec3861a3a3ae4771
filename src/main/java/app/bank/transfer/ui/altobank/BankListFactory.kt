/*
 * Called as a no-argument function, this returns a new empty MutableLiveData for Event-wrapped
 * PaymentBank lists on every call.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.PaymentBank
import app.core.event.Event

internal object BankListFactory : () -> MutableLiveData<Event<List<PaymentBank>>> {

	override fun invoke(): MutableLiveData<Event<List<PaymentBank>>> {
		return MutableLiveData()
	}
}
