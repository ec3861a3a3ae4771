/*
 * Returns a newly created, empty MutableLiveData of Double events on every invoke call.
 */
package app.bank.transfer.ui.altobank

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

internal object DoubleLiveDataSupplier : () -> MutableLiveData<Event<Double>> {
  override fun invoke(): MutableLiveData<Event<Double>> {
    return MutableLiveData()
  }
}
