/*
 * A private object whose invoke always creates a new, empty LiveData of Unit events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitLiveDataSupplier1 : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
