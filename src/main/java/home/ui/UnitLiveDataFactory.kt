/*
 * Supplies a new, empty MutableLiveData for Unit events each time it is invoked.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.core.event.Event

internal object UnitLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
  override fun invoke(): MutableLiveData<Event<Unit>> {
    return MutableLiveData()
  }
}
