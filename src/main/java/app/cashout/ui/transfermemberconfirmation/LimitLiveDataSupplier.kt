/*
 * Creates a fresh MutableLiveData of one-shot Double events per call, holding no initial value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object LimitLiveDataSupplier :
    () -> MutableLiveData<Event<Double>> {
    override fun invoke(): MutableLiveData<Event<Double>> {
        return MutableLiveData()
    }
}
