package app.sdk.core.internal.model.data.models

/** A user attribute as last tracked: its value as text, when it was sent and its data type. */
data class TrackedAttribute(val name: String, var value: String, val lastTrackedTime: Long, val dataType: String)
