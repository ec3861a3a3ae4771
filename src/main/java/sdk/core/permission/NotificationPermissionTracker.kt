/*
 * Reads whether the app currently holds notification permission and records the result as a device
 * attribute for the given SDK instance. It then stores the current time as the moment permission
 * was last tracked. Only when the caller asks for it, it starts a sync of interaction data for
 * that instance.
 */
package sdk.core.permission

import android.content.Context
import app.config2.SdkFacade2
import app.device.id.ContextUtils
import app.device.id.TimeUtils
import app.model.AttributeType
import app.model.InputAttribute
import app.model.SdkInstance
import app.strings.StringDecoder
import sdk.core.instance.InstanceCacheRegistry

private val TAG = StringDecoder.getDecodedStringCached("80310")

fun trackNotificationPermission(
    context: Context,
    sdkInstance: SdkInstance,
    shouldIgnoreCachedValue: Boolean = false,
    shouldTriggerSync: Boolean = false
) {
    sdkInstance.logger.log {
        StringDecoder.getDecodedStringCached("80159") +
                shouldIgnoreCachedValue + StringDecoder.getDecodedStringCached("80160") + shouldTriggerSync
    }
    val isOptIn = ContextUtils.hasNotificationPermission(context)

    sdkInstance.logger.log { StringDecoder.getDecodedStringCached("80188") + isOptIn }

    // The shouldIgnoreCachedValue flag is handed to the data handler unchanged.
    InstanceCacheRegistry.getControllerForInstance(sdkInstance).dataHandler.trackDeviceAttribute(
        context,
        InputAttribute(StringDecoder.getDecodedStringCached("80313"), isOptIn, AttributeType.DEVICE),
        shouldIgnoreCachedValue
    )
    InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        .storeNotificationPermissionTrackedTime(TimeUtils.currentMillis())

    // Sync runs only when the caller opts in; by default this function starts no sync.
    if (shouldTriggerSync) {
        sdkInstance.logger.log {
            StringDecoder.getDecodedStringCached("80255")
        }
        SdkFacade2.syncInteractionData(
            context,
            sdkInstance.instanceMeta.instanceId
        )
    }
}
