/*
 * Returns a new MutableLiveData for single MenuItem events on each call, starting with no value.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.config.injection.MenuItem
import app.core.event.Event

internal object ModelLiveDataFactory : () -> MutableLiveData<Event<MenuItem>> {
  override fun invoke(): MutableLiveData<Event<MenuItem>> {
    return MutableLiveData()
  }
}
