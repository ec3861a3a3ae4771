package app.model.notif

import app.sdk.inbox.core.model.InboxMessage
import app.sdk.inbox.core.model.MediaContent

/** One row of the inbox list: a message of the selected category. */
data class NotificationItem(
    val id: Int,
    val categoryId: Int,
    val type: String,
    val read: Boolean,
    val title: String,
    val subtitle: String,
    val createdAt: String,
    val image: MediaContent?,
    var isClicked: Boolean,
    val inboxMessage: InboxMessage?,
    val url: String?
)
