package app.sdk.core.internal.model.database.entity

/** One row of the on-device inbox table, its columns as stored (see MessageColumns). */
data class InboxEntity(
    val id: Long,
    val receivedTime: String,
    val details: String,
    val isClicked: Boolean,
    val expiry: Long,
    val tag: String?,
    val campaignId: String?
)
