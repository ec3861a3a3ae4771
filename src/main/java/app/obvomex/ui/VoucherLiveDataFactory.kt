/*
 * Acts as a no-argument function that returns a new MutableLiveData, with no value set, for
 * Event-wrapped ExpiryInfo lists.
 */
package app.obvomex.ui

import androidx.lifecycle.MutableLiveData

import app.billing.transaction.ExpiryInfo
import app.core.event.Event

internal object VoucherLiveDataFactory : () -> MutableLiveData<Event<List<ExpiryInfo>>> {
  override fun invoke(): MutableLiveData<Event<List<ExpiryInfo>>> {
    return MutableLiveData()
  }
}
