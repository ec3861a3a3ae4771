/*
 * Returns a new MutableLiveData for lists of MenuItem events on each call, starting with no value.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.config.injection.MenuItem
import app.core.event.Event

internal object RecordListLiveDataFactory : () -> MutableLiveData<Event<List<MenuItem>>> {
  override fun invoke(): MutableLiveData<Event<List<MenuItem>>> {
    return MutableLiveData()
  }
}
