/*
 * Returns a new, empty MutableLiveData of Event<Unit> on each invocation, the same shape as
 * TransferEventLiveDataFactory.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object TransferStateLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
