// Stand-in for the MoEngage SDK's event properties builder (com.moengage.core.Properties; MoEngage is not
// served): the attributes of one tracked event, in the order they were added.
package app.config2

class TrackingEvent {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: Any?): TrackingEvent = apply { attributes[key] = value }

    /** False once the event is marked as not caused by the user (it then does not count as activity). */
    var isInteractive = true
        private set

    fun setNonInteractive(): TrackingEvent = apply { isInteractive = false }

    fun addDateEpoch(key: String, epochMillis: Long): TrackingEvent = apply { attributes[key] = epochMillis }
}
