/*
 * Creates a new MutableLiveData for Event-wrapped Int values on every invocation, starting unset.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object IntLiveDataFactory : Function0<MutableLiveData<Event<Int>>> {
    override fun invoke(): MutableLiveData<Event<Int>> {
        return MutableLiveData()
    }

}
