/*
 * Each invoke returns a separate, unset MutableLiveData of String events, private to this file.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

private object StringLiveDataSupplier2 : () -> MutableLiveData<Event<String>> {

    override fun invoke() = MutableLiveData<Event<String>>()
}
