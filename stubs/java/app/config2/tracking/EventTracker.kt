// Stand-in for the MoEngage SDK's analytics helper (com.moengage.core.analytics.MoEAnalyticsHelper;
// MoEngage is not served): tracked events and the user's attributes are kept in memory, and handed to the
// marketing SDK core's instance (app.config2.SdkConfig) when the app has initialised one.
package app.config2.tracking

import android.content.Context
import app.config2.TrackingEvent
import app.core.attribute.UserAttributeTracker
import app.model.InputAttribute
import app.model.SdkInstance
import app.model.TriggerEvent
import app.strings.StringLookup
import app.task.Task
import sdk.core.instance.SdkInstanceRegistry
import sdk.core.tracking.AttributeUtils

object EventTracker {
    class TrackedEvent(val name: String, val attributes: Map<String, Any?>, val appId: String?)

    private val events = mutableListOf<TrackedEvent>()
    private val userAttributes = LinkedHashMap<String, Any?>()

    /**
     * The library's analytics helper has no readers like these; they give tests copies, taken
     * under the lock, of the events and user attributes recorded so far.
     */
    val trackedEvents: List<TrackedEvent> @Synchronized get() = events.toList()
    val attributes: Map<String, Any?> @Synchronized get() = userAttributes.toMap()

    /** Runs [block] on the SDK instance's own thread, if the app has initialised that instance. */
    private fun onInstance(appId: String?, block: (SdkInstance) -> Unit) {
        val instance = SdkInstanceRegistry.getSdkInstance(appId) ?: return
        instance.taskHandler.submit(Task("EVENT_TRACKER", false) { block(instance) })
    }

    @Synchronized
    fun trackEvent(context: Context, eventName: String, properties: TrackingEvent, appId: String? = null) {
        events += TrackedEvent(eventName, properties.attributes.toMap(), appId)
        val event = TriggerEvent(eventName, properties.payload)
        onInstance(appId) { AttributeUtils.trackEvent(context.applicationContext, event, it) }
    }

    private fun track(context: Context, name: String, value: Any?) {
        synchronized(this) { userAttributes[name] = value }
        if (value != null) {
            onInstance(null) { UserAttributeTracker(it).trackUserAttribute(context.applicationContext, InputAttribute(name, value)) }
        }
    }

    fun setAttribute(context: Context, name: String, value: Any?) = track(context, name, value)

    fun setUniqueId(context: Context, uniqueId: Any?) {
        synchronized(this) { userAttributes["unique_id"] = uniqueId }
        if (uniqueId != null) {
            onInstance(null) {
                UserAttributeTracker(it).trackUserAttribute(
                    context.applicationContext, InputAttribute(StringLookup.getDecodedStringCached("80487"), uniqueId)
                )
            }
        }
    }

    fun setMobileNumber(context: Context, mobileNumber: String?) = setAttribute(context, "mobile_number", mobileNumber)

    fun setFirstName(context: Context, firstName: String?) = setAttribute(context, "first_name", firstName)

    fun setEmailId(context: Context, emailId: String?) = setAttribute(context, "email", emailId)
}
