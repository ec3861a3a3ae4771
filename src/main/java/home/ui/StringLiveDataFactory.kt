/*
 * Returns a new MutableLiveData for String events on every call, with no initial value set.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object StringLiveDataFactory : () -> MutableLiveData<Event<String>> {
  override fun invoke(): MutableLiveData<Event<String>> {
    return MutableLiveData()
  }
}
