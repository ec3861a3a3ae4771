/*
 * Pairs an event name with its parameters, and parameter values may be null.
 */
package unnamed

data class EventPayload(
    val eventName: String,
    val params: Map<String, Any?>
)
