/*
 * A private singleton function object; invoke yields a fresh, empty LiveData of String events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object StringLiveDataSupplier3 : () -> MutableLiveData<Event<String>> {

    override fun invoke() = MutableLiveData<Event<String>>()
}
