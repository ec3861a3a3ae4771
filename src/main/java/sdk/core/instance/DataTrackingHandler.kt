package sdk.core.instance

import android.content.Context
import app.core.attribute.UserAttributeTracker
import app.model.InputAttribute
import app.model.SdkInstance
import org.json.JSONObject
import sdk.core.tracking.AttributeUtils

/** Tracks the user's and the device's attributes of one instance. */
internal class DataTrackingHandler(private val sdkInstance: SdkInstance) {

    fun trackUserAttribute(context: Context, attribute: InputAttribute) =
        UserAttributeTracker(sdkInstance).trackUserAttribute(context, attribute)

    /**
     * A device attribute is tracked when its value differs from the one last tracked, or always
     * when [shouldIgnoreCachedValue] is set.
     */
    fun trackDeviceAttribute(context: Context, attribute: InputAttribute, shouldIgnoreCachedValue: Boolean) {
        if (!AttributeUtils.isEnabled(context, sdkInstance)) return
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        val value = attribute.value.toString()
        if (!shouldIgnoreCachedValue && repository.getDeviceAttribute(attribute.name) == value) return
        val event = UserAttributeTracker(sdkInstance).getEventForGeneralAttribute(JSONObject().put(attribute.name, attribute.value))
        AttributeUtils.trackEvent(context, event, sdkInstance)
        repository.storeDeviceAttribute(attribute.name, value)
    }
}
