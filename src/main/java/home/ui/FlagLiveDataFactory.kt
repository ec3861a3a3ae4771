/*
 * Returns a new MutableLiveData for Boolean events on every call, with no initial value set.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object FlagLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
  override fun invoke(): MutableLiveData<Event<Boolean>> {
    return MutableLiveData()
  }
}
