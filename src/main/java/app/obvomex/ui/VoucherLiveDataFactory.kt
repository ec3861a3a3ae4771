package app.obvomex.ui

import androidx.lifecycle.MutableLiveData

import app.billing.transaction.ExpiryInfo as ObvoMex
import app.core.event.Event

/**
 * Each call returns a new, empty LiveData that nothing else shares.
 */
internal object VoucherLiveDataFactory : () -> MutableLiveData<Event<List<ObvoMex>>> {
  override fun invoke(): MutableLiveData<Event<List<ObvoMex>>> {
    return MutableLiveData()
  }
}
