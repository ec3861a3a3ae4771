package app.sdk.inbox.core.model

/** Count of unclicked inbox messages of one account. */
data class AccountCount(val accountMeta: String, val count: Long)
