/*
 * A private supplier object; each invoke returns a new, empty LiveData of Double events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object DoubleLiveDataSupplier : () -> MutableLiveData<Event<Double>> {

    override fun invoke() = MutableLiveData<Event<Double>>()
}
