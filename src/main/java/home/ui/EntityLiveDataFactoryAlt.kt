/*
 * Creates a new, empty MutableLiveData for AccountStatusResponse events per call, with the same
 * type and behaviour as EntityLiveDataFactory.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.identity.model.AccountStatusResponse
import app.core.event.Event

internal object EntityLiveDataFactoryAlt : () -> MutableLiveData<Event<AccountStatusResponse>> {
  override fun invoke(): MutableLiveData<Event<AccountStatusResponse>> {
    return MutableLiveData()
  }
}
