/*
 * Returns a fresh MutableLiveData of one-shot Double events on each call, starting with no value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object BalanceLiveDataSupplier :
    () -> MutableLiveData<Event<Double>> {
    override fun invoke(): MutableLiveData<Event<Double>> {
        return MutableLiveData()
    }
}
