/*
 * Supplies a new, empty MutableLiveData carrying lists of BillDetails wrapped in Event, one per
 * invocation.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.ui.banner.BillDetails
import app.core.event.Event

internal object ItemSummaryListLiveDataFactory : () -> MutableLiveData<Event<List<BillDetails>>> {
  override fun invoke(): MutableLiveData<Event<List<BillDetails>>> {
    return MutableLiveData()
  }
}
