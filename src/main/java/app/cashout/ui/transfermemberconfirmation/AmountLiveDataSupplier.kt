/*
 * Supplies a new, empty MutableLiveData for one-shot Double events on every invocation, with no
 * initial value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object AmountLiveDataSupplier :
    () -> MutableLiveData<Event<Double>> {
    override fun invoke(): MutableLiveData<Event<Double>> {
        return MutableLiveData()
    }
}
