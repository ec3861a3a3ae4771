/*
 * Each invocation yields a new, empty MutableLiveData for a data-less Event.
 */
package app.ui.promotion

import androidx.lifecycle.MutableLiveData
import app.core.event.Event

@PublishedApi
internal object PromotionEmptyLiveData :
    () -> MutableLiveData<Event<Unit>> {
    override fun invoke(): MutableLiveData<Event<Unit>> {
        return MutableLiveData()
    }
}
