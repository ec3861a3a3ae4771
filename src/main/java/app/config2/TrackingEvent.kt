package app.config2

import android.location.Location
import org.json.JSONObject
import sdk.core.tracking.EventPayloadBuilder
import sdk.mobile.core.model.GeoLocation
import java.util.Date

/**
 * The attributes of one tracked event. Dates and locations go into their own attribute arrays,
 * every other value into the general attributes; [payload] is the event JSON built from them.
 */
class TrackingEvent {

    private val builder = EventPayloadBuilder()

    /** A null value is not added. */
    fun addAttribute(attributeName: String, attributeValue: Any?): TrackingEvent {
        when (attributeValue) {
            null -> {}
            is Date -> builder.putAttrDate(attributeName, attributeValue)
            is GeoLocation -> builder.putAttrLocation(attributeName, attributeValue)
            is Location -> builder.putAttrLocation(
                attributeName,
                GeoLocation(attributeValue.latitude, attributeValue.longitude)
            )
            else -> builder.putAttrObject(attributeName, attributeValue)
        }
        return this
    }

    /** [epochMillis] is a date in milliseconds since the epoch. */
    fun addDateEpoch(attributeName: String, epochMillis: Long): TrackingEvent {
        builder.putAttrDateEpoch(attributeName, epochMillis)
        return this
    }

    fun setNonInteractive(): TrackingEvent {
        builder.setNonInteractive()
        return this
    }

    val payload: JSONObject
        get() = builder.build()
}
