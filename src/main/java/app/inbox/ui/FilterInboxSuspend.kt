package app.inbox.ui

import android.content.Context
import app.model.notif.NotificationItem
import app.inbox.core.InboxManager
import app.action.NavigationAction
import app.strings.StringLookup

/**
 * Posts through show helpers, so it must run where LiveData writes are allowed.
 */
internal suspend fun InboxViewModel.filterInboxSuspend(
    context: Context,
    isForRefresh: Boolean,
    newCategory: String
) {
    val promoList = ArrayList<NotificationItem>()
    val inboxResult = InboxManager.getInstance().fetchInboxResult(context)

    if (inboxResult != null && inboxResult.inboxMessages.isNotEmpty()) {
        for (inboxMessage in inboxResult.inboxMessages) {
            // Only the first action counts, and any action that is not a NavigationAction yields
            // no payload, so that message is dropped.
            val action = inboxMessage.action.firstOrNull() as? NavigationAction
            val notificationItem = NotificationItem(
                inboxMessage.id.toInt(),
                -1,
                StringLookup.getDecodedStringCached("41467"),
                false,
                inboxMessage.textContent.title,
                inboxMessage.textContent.message,
                inboxMessage.receivedTime,
                inboxMessage.mediaContent,
                inboxMessage.isClicked,
                inboxMessage,
                null
            )
            val payload = action?.kvPair?.get(StringLookup.getDecodedStringCached("41468"))?.toString()

            // The match ignores case, so a payload in a different letter case still passes.
            if (payload != null && payload.equals(StringLookup.getDecodedStringCached("41469"), true)) {
                promoList.add(notificationItem)
            }
        }

        // A non-empty inbox with no matching message still shows the empty state.
        if (promoList.isNotEmpty()) {
            this.showFilteredInbox(promoList, isForRefresh, newCategory)
        } else {
            showEmptyInbox(isForRefresh)
        }
    } else {
        showEmptyInbox(isForRefresh)
    }
}
