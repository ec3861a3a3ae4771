package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.model.notif.NotificationFeed

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object InboxRefreshLiveData : () -> MutableLiveData<Event<NotificationFeed>> {
    override fun invoke(): MutableLiveData<Event<NotificationFeed>> = MutableLiveData()
}
