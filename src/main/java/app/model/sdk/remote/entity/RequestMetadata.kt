package app.model.sdk.remote.entity

/** What identifies one query to the SDK's server: its batch id and when it was made. */
data class RequestMetadata(val batchId: String, val requestTime: String)
