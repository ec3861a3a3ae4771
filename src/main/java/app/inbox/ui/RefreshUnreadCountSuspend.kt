package app.inbox.ui

import android.content.Context
import app.core.event.Event
import app.model.notif.UnreadCount
import app.inbox.core.InboxManager
import app.sdk.inbox.core.model.AccountCount
import app.strings.StringLookup

/**
 * Sets LiveData values directly, so it must run on the main thread.
 */
internal suspend fun InboxViewModel.refreshUnreadCountSuspend(context: Context, type: String) {
    if (type == StringLookup.getDecodedStringCached("41511")) {
        // This type is counted locally from the inbox manager, not through the repository.
        val inboxUnreadCount = InboxManager.getInstance().getUnclickedCount(context)
        accountCountLiveData.value = Event(AccountCount(inboxUnreadCount!!.accountMeta, inboxUnreadCount.count))
    } else if (type == StringLookup.getDecodedStringCached("41512")) {
        requestInboxExpiredPointForRefresh(context, type)
    } else {
        val response = repository.getInboxUnreadCount(type)
        val unreadCount = response.body()
        // Both remaining branches read the same response body but publish to different streams.
        if (type == StringLookup.getDecodedStringCached("41513")) {
            userUnreadLiveData.value = Event(UnreadCount(unreadCount!!.userId, unreadCount.unreadCount))
        } else {
            unreadCountLiveData.value = Event(UnreadCount(unreadCount!!.userId, unreadCount.unreadCount))
        }
    }
}
