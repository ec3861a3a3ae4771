/*
 * Creates a new, empty MutableLiveData on each call for Event-wrapped thumbnail pages that replace
 * the whole shown list.
 */
package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.account.profile.ThumbnailLink

@PublishedApi
internal object HomeAllReplaceProductsLiveData : () -> MutableLiveData<Event<List<ThumbnailLink>>> {
    override fun invoke(): MutableLiveData<Event<List<ThumbnailLink>>> {
        return MutableLiveData()
    }
}
