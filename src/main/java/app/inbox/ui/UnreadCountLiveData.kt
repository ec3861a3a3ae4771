package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.model.notif.UnreadCount

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object UnreadCountLiveData : () -> MutableLiveData<Event<UnreadCount>> {
    override fun invoke(): MutableLiveData<Event<UnreadCount>> = MutableLiveData()
}
