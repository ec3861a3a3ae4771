/*
 * Supplies a new, empty MutableLiveData carrying lists of AgreementConsent wrapped in Event, one
 * per invocation.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.auth.model.AgreementConsent
import app.core.event.Event

internal object ItemCollectionLiveDataFactory : () -> MutableLiveData<Event<List<AgreementConsent>>> {
  override fun invoke(): MutableLiveData<Event<List<AgreementConsent>>> {
    return MutableLiveData()
  }
}
