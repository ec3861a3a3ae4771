/*
 * Supplies a new MutableLiveData for account status events on each call, holding no value until
 * one is set.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.identity.model.AccountStatusResponse
import app.core.event.Event

internal object EntityLiveDataFactory : () -> MutableLiveData<Event<AccountStatusResponse>> {
  override fun invoke(): MutableLiveData<Event<AccountStatusResponse>> {
    return MutableLiveData()
  }
}
