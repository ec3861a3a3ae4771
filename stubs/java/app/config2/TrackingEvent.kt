// Stand-in for the MoEngage SDK's event properties builder (com.moengage.core.Properties; MoEngage is not
// served): the attributes of one tracked event, in the order they were added.
package app.config2

import java.util.Date
import org.json.JSONObject
import sdk.core.tracking.EventPayloadBuilder
import sdk.mobile.core.model.GeoLocation

class TrackingEvent {
    val attributes = LinkedHashMap<String, Any?>()

    fun addAttribute(key: String, value: Any?): TrackingEvent = apply { attributes[key] = value }

    /** False once the event is marked as not caused by the user (it then does not count as activity). */
    var isInteractive = true
        private set

    fun setNonInteractive(): TrackingEvent = apply { isInteractive = false }

    private val epochKeys = HashSet<String>()

    fun addDateEpoch(key: String, epochMillis: Long): TrackingEvent = apply { attributes[key] = epochMillis; epochKeys += key }

    /** The event's data point as the marketing SDK core stores it. */
    val payload: JSONObject
        get() = EventPayloadBuilder().also { builder ->
            attributes.forEach { (key, value) ->
                when {
                    key in epochKeys -> builder.putAttrDateEpoch(key, value as Long)
                    value is Date -> builder.putAttrDate(key, value)
                    value is GeoLocation -> builder.putAttrLocation(key, value)
                    value != null -> builder.putAttrObject(key, value)
                }
            }
            if (!isInteractive) builder.setNonInteractive()
        }.build()
}
