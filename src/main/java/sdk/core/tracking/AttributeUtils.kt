/*
 * trackEvent is the path a tracked event takes. It checks isEnabled, stores the event with its
 * name in the instance's repository, and then hands it to analytics, app data sync and the in-app
 * module, in that order. The other helpers classify and size attribute values.
 */
package sdk.core.tracking

import android.content.Context
import app.model.InputAttribute
import app.model.SdkInstance
import app.model.TriggerEvent
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.mobile.core.internal.model.database.entity.StoredEvent
import sdk.mobile.core.internal.sync.AppDataSyncer

/** Stores tracked events of an instance and tells the modules that act on them. */
internal object AttributeUtils {

    /** Tracking is on: SDK enabled and not paused, app enabled remotely, user not opted out. */
    fun isEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        CoreSdkHelper.isStorageAndAPICallEnabled(context, sdkInstance) &&
            !InstanceCacheRegistry.getConfigurationCache(sdkInstance).isPaused &&
            !InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).isDataTrackingOptedOut()

    fun trackEvent(context: Context, event: TriggerEvent, sdkInstance: SdkInstance) {
        if (!isEnabled(context, sdkInstance)) return
        // Parsing the data point's text again gives a separate object, so adding event_name leaves
        // the event's own data untouched; an event_name key already present is overwritten.
        val dataPoint = JSONObject(event.dataPoint.toString()).put(EVENT_NAME, event.name)
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).addEvent(StoredEvent(-1L, event.time, dataPoint))
        InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).onEventTracked(event)
        AppDataSyncer.onEventTracked(context, sdkInstance, event)
        InAppModuleBridge.showTriggerInAppIfPossible(context, event, sdkInstance)
    }

    /**
     * Kotlin's primitive arrays are not Array<*>, so each type is tested separately; ShortArray,
     * ByteArray and CharArray give false.
     */
    fun isArray(value: Any?): Boolean = value is Array<*> || value is IntArray || value is LongArray ||
        value is DoubleArray || value is FloatArray || value is BooleanArray

    /**
     * A Map is not a Collection, so it gives false.
     */
    fun isCollection(value: Any?): Boolean = value is Collection<*>

    /**
     * With org.json, a null value leaves the key out, which gives an empty object.
     */
    fun toJsonObject(attribute: InputAttribute): JSONObject = JSONObject().put(attribute.name, attribute.value)

    /**
     * Counts bytes of the text in the platform charset (UTF-8 on Android): {"a":1} is 7 bytes, and
     * a non-ASCII character counts as more than one.
     */
    fun getDataPointSize(dataPoint: JSONObject): Int = dataPoint.toString().toByteArray().size

    private const val EVENT_NAME = "event_name"
}
