/*
 * Supplies a new, empty MutableLiveData for Boolean events each time it is invoked.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object BooleanLiveDataFactory : () -> MutableLiveData<Event<Boolean>> {
  override fun invoke(): MutableLiveData<Event<Boolean>> {
    return MutableLiveData()
  }
}
