package app.sdk.inbox.core.model

/** The messages read from the on-device inbox. */
data class InboxResult(val inboxMessages: List<InboxMessage>)
