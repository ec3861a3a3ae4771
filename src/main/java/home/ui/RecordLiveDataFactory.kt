/*
 * Returns a new MutableLiveData for CashoutType events on each call, starting with no value.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event
import app.di.data.model.CashoutType

internal object RecordLiveDataFactory : () -> MutableLiveData<Event<CashoutType>> {
  override fun invoke(): MutableLiveData<Event<CashoutType>> {
    return MutableLiveData()
  }
}
