package app.model.notif

/** Unread inbox messages of one user. */
data class UnreadCount(val userId: String?, val unreadCount: Int)
