/*
 * Holds one named analytics event and its non-null key-value parameters.
 */
package analytics.payloads

data class EventPayload(
    val eventName: String,
    val data: Map<String, Any>
)
