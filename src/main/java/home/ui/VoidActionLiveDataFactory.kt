/*
 * Returns a new MutableLiveData for Unit events on every call, with no initial value set.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object VoidActionLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
  override fun invoke(): MutableLiveData<Event<Unit>> {
    return MutableLiveData()
  }
}
