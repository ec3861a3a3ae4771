/*
 * Produces a new, empty MutableLiveData per call for Event-wrapped widget card lists that replace
 * the current list.
 */
package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.ui.account.profile.WidgetCard

@PublishedApi
internal object PromotionReplaceWidgetsLiveData :
    () -> MutableLiveData<Event<List<WidgetCard>>> {
    override fun invoke(): MutableLiveData<Event<List<WidgetCard>>> {
        return MutableLiveData()
    }
}
