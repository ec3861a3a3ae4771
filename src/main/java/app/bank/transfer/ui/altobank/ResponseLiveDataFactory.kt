/*
 * Each invocation constructs a separate, initially empty MutableLiveData for Event-wrapped
 * OtpRequest2 responses.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.payment.model3.OtpRequest2
import app.core.event.Event

internal object ResponseLiveDataFactory : Function0<MutableLiveData<Event<OtpRequest2>>> {
    override fun invoke(): MutableLiveData<Event<OtpRequest2>> {
        return MutableLiveData()
    }

}
