// Stand-in for the MoEngage SDK's analytics helper (com.moengage.core.analytics.MoEAnalyticsHelper;
// MoEngage is not served): tracked events and the user's attributes are kept in memory, nothing is sent.
package app.config2.tracking

import android.content.Context
import app.config2.TrackingEvent

object EventTracker {
    class TrackedEvent(val name: String, val attributes: Map<String, Any?>, val appId: String?)

    private val events = mutableListOf<TrackedEvent>()
    private val userAttributes = LinkedHashMap<String, Any?>()

    val trackedEvents: List<TrackedEvent> @Synchronized get() = events.toList()
    val attributes: Map<String, Any?> @Synchronized get() = userAttributes.toMap()

    @Synchronized
    fun trackEvent(context: Context, eventName: String, properties: TrackingEvent, appId: String? = null) {
        events += TrackedEvent(eventName, properties.attributes.toMap(), appId)
    }

    @Synchronized
    fun setAttribute(context: Context, name: String, value: Any?) { userAttributes[name] = value }

    fun setUniqueId(context: Context, uniqueId: Any?) = setAttribute(context, "unique_id", uniqueId)

    fun setMobileNumber(context: Context, mobileNumber: String?) = setAttribute(context, "mobile_number", mobileNumber)

    fun setFirstName(context: Context, firstName: String?) = setAttribute(context, "first_name", firstName)

    fun setEmailId(context: Context, emailId: String?) = setAttribute(context, "email", emailId)
}
