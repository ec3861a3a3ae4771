/*
 * Supplies a new, empty MutableLiveData carrying lists of BannerCardItem wrapped in Event, one per
 * invocation.
 */
package home.ui

import androidx.lifecycle.MutableLiveData

import app.ui.banner.BannerCardItem
import app.core.event.Event

internal object ItemListLiveDataFactory : () -> MutableLiveData<Event<List<BannerCardItem>>> {
  override fun invoke(): MutableLiveData<Event<List<BannerCardItem>>> {
    return MutableLiveData()
  }
}
