/*
 * Each call to invoke on this private singleton yields a new, value-less LiveData of Unit events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitLiveDataSupplier5 : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
