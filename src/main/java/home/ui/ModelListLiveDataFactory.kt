/*
 * Supplies a new, empty MutableLiveData carrying lists of HomeBanner wrapped in Event, one per
 * invocation.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.config.injection.HomeBanner
import app.core.event.Event

internal object ModelListLiveDataFactory : () -> MutableLiveData<Event<List<HomeBanner>>> {
  override fun invoke(): MutableLiveData<Event<List<HomeBanner>>> {
    return MutableLiveData()
  }
}
