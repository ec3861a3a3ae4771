/*
 * A private, file-scoped factory; each invoke creates a new, empty LiveData of String events.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object StringLiveDataSupplier1 : () -> MutableLiveData<Event<String>> {

    override fun invoke() = MutableLiveData<Event<String>>()
}
