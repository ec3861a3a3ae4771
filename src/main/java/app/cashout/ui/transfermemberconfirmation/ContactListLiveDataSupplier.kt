/*
 * Creates a new, empty MutableLiveData for one-shot ContactEntry lists on every call, holding no
 * list until one is posted.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.datetime.ContactEntry

internal object ContactListLiveDataSupplier :
    () -> MutableLiveData<Event<List<ContactEntry>>> {
    override fun invoke(): MutableLiveData<Event<List<ContactEntry>>> {
        return MutableLiveData()
    }
}
