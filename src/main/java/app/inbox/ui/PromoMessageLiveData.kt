package app.inbox.ui

import androidx.lifecycle.MutableLiveData
import app.core.event.Event
import app.model.notif.NotificationItem as NotificationItem2

/**
 * Each call returns a new MutableLiveData, so callers never share one instance.
 */
internal object PromoMessageLiveData : () -> MutableLiveData<Event<NotificationItem2>> {
    override fun invoke(): MutableLiveData<Event<NotificationItem2>> = MutableLiveData()
}
