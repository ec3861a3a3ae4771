/*
 * Each invoke returns a fresh MutableLiveData of Unit events with no value yet, private to this
 * file.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object UnitLiveDataSupplier2 : () -> MutableLiveData<Event<Unit>> {

    override fun invoke() = MutableLiveData<Event<Unit>>()
}
