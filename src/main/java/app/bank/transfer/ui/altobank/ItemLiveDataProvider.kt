/*
 * Each call creates a new MutableLiveData of TransferRequest events with no initial value, never a
 * shared one.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.ui.payment.TransferRequest
import app.core.event.Event

internal object ItemLiveDataProvider : () -> MutableLiveData<Event<TransferRequest>> {
  override fun invoke(): MutableLiveData<Event<TransferRequest>> {
    return MutableLiveData()
  }
}
