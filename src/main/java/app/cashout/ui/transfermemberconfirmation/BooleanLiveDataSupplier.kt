/*
 * A private singleton whose invoke always returns a new, empty MutableLiveData of Boolean events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object BooleanLiveDataSupplier : () -> MutableLiveData<Event<Boolean>> {

    override fun invoke() = MutableLiveData<Event<Boolean>>()
}
