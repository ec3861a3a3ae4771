/*
 * Returns a newly constructed, unset MutableLiveData carrying Event-wrapped TransactionSummary
 * values whenever this object is invoked as a function.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.TransactionSummary
import app.core.event.Event

internal object ModelLiveDataFactory : Function0<MutableLiveData<Event<TransactionSummary>>> {
    override fun invoke(): MutableLiveData<Event<TransactionSummary>> = MutableLiveData()
}
