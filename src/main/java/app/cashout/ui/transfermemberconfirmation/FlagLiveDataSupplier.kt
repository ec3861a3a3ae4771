/*
 * Supplies a new MutableLiveData for one-shot Boolean events on each call, starting with no value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object FlagLiveDataSupplier : () -> MutableLiveData<Event<Boolean>> {
    override fun invoke(): MutableLiveData<Event<Boolean>> {
        return MutableLiveData()
    }
}
