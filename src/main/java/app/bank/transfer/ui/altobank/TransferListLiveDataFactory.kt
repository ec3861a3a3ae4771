/*
 * Returns a new, empty MutableLiveData holding an Event that wraps a list of PaymentBank, one per
 * invocation.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.PaymentBank
import app.core.event.Event

internal object TransferListLiveDataFactory : () -> MutableLiveData<Event<List<PaymentBank>>> {
    override fun invoke(): MutableLiveData<Event<List<PaymentBank>>> {
        return MutableLiveData()
    }
}
