package app.inbox.ui

import android.content.Context
import app.core.event.Event
import app.model.notif.NotificationFeed
import app.model.notif.NotificationItem
import app.inbox.core.InboxManager
import app.strings.StringLookup

/**
 * Assigns LiveData values directly, so it must run on the main thread.
 */
internal suspend fun InboxViewModel.loadInboxSuspend(context: Context, newCategory: String) {
    val inboxResult = InboxManager.getInstance().fetchInboxResult(context)
    val inboxListData = ArrayList<NotificationItem>()
    // The category is updated before the empty check, so it changes even when nothing is shown.
    category = newCategory
    // An empty inbox posts only the empty-state event, and no list is emitted.
    if (inboxResult!!.inboxMessages.isEmpty()) {
        emptyStateLiveData.value = Event(Unit)
    } else {
        for (inboxMessage in inboxResult.inboxMessages) {
            val notificationItem = NotificationItem(
                inboxMessage.id.toInt(),
                -1,
                StringLookup.getDecodedStringCached("41581"),
                false,
                inboxMessage.textContent.title,
                inboxMessage.textContent.message,
                inboxMessage.receivedTime,
                inboxMessage.mediaContent,
                inboxMessage.isClicked,
                inboxMessage,
                null
            )

            inboxListData.add(notificationItem)
        }
        // This path always marks the feed as a refresh.
        inboxListLiveData.value = Event(NotificationFeed(inboxListData, isForRefresh = true))
    }
}
