/*
 * Invoking this object returns a separate, initially empty MutableLiveData instance that holds
 * Event-wrapped PaymentTransaction2 values; no instance is shared.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.payment.model3.PaymentTransaction2
import app.core.event.Event

internal object DataLiveDataFactoryC : Function0<MutableLiveData<Event<PaymentTransaction2>>> {
    override fun invoke(): MutableLiveData<Event<PaymentTransaction2>> {
        return MutableLiveData()
    }
}
