/*
 * Creates a fresh MutableLiveData for one-shot TransferRequest events each time it is invoked,
 * with no initial value.
 */
package app.cashout.ui.transfermemberconfirmation

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import ui.datetime.TransferRequest

internal object TransferResultLiveDataSupplier :
    () -> MutableLiveData<Event<TransferRequest>> {
    override fun invoke(): MutableLiveData<Event<TransferRequest>> {
        return MutableLiveData()
    }
}
