package app.model.notif

/** A page of inbox rows; isForRefresh tells the list to replace what it shows. */
data class NotificationFeed(val content: List<NotificationItem>?, val isForRefresh: Boolean)
