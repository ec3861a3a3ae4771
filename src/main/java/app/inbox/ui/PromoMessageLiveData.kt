package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.model.notif.NotificationItem

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object PromoMessageLiveData : () -> MutableLiveData<Event<NotificationItem>> {
    override fun invoke(): MutableLiveData<Event<NotificationItem>> = MutableLiveData()
}
