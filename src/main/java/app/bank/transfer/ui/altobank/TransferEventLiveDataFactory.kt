/*
 * Returns a new, empty MutableLiveData of Event<Unit> each time it is invoked, as a factory
 * function.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object TransferEventLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
