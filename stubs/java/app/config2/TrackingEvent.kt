// Stand-in for the MoEngage SDK's event properties builder (com.moengage.core.Properties; MoEngage is not
// served): the attributes of one tracked event, in the order they were added.
package app.config2

class TrackingEvent {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: Any?): TrackingEvent = apply { attributes[key] = value }

    fun addDateEpoch(key: String, epochMillis: Long): TrackingEvent = apply { attributes[key] = epochMillis }
}
