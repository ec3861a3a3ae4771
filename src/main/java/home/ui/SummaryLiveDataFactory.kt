/*
 * Returns a new MutableLiveData for KycStatus events on each call, starting with no value.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.auth.model.KycStatus
import app.core.event.Event

internal object SummaryLiveDataFactory : () -> MutableLiveData<Event<KycStatus>> {
  override fun invoke(): MutableLiveData<Event<KycStatus>> {
    return MutableLiveData()
  }
}
