/*
 * Returns a new, empty MutableLiveData carrying one-shot lists of phone number strings on each
 * call.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object PhoneListLiveDataSupplier :
    () -> MutableLiveData<Event<List<String>>> {
    override fun invoke(): MutableLiveData<Event<List<String>>> {
        return MutableLiveData()
    }
}
