package app.sdk.inbox.core.model

/** The image an inbox message carries. */
data class MediaContent(val url: String)
