package app.sdk.inbox.core.model

/** Title and body text of an inbox message. */
data class TextContent(val title: String, val message: String)
