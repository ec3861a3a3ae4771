/*
 * Returns a fresh, empty MutableLiveData of one-shot Unit events every time it is invoked.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object ErrorEventSupplier : () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
