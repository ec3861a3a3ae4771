/*
 * Creates a new, empty MutableLiveData for Unit events on each call.
 */
package app.paylater.tenor

import androidx.lifecycle.MutableLiveData
import app.api.model.Event

internal object UnitEventLiveDataFactory : () -> MutableLiveData<Event<Unit>> {
  override fun invoke(): MutableLiveData<Event<Unit>> = MutableLiveData()
}
