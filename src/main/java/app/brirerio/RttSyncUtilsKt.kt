package app.brirerio

import android.content.Context
import app.model.SdkInstance
import app.device.id.ContextUtils
import org.json.JSONException
import kotlin.math.max

/**
 * Returns `true` if the sync is allowed and at least one of the SDK instances has the
 * RTT module enabled.
 */
@Throws(JSONException::class)
internal fun Context.isRttSyncEnabled(sdkInstances: Map<String, SdkInstance>): Boolean {
    // Sync permission is checked before the loop, so it runs even when no instance has RTT
    // enabled.
    val canSync = ContextUtils.isSyncAllowed(this, sdkInstances)
    var isRttEnabled = false
    for (sdkInstance in sdkInstances.values) {
        // `or` does not short-circuit, so every instance is read; one enabled instance is enough,
        // and an empty map gives false.
        isRttEnabled = isRttEnabled or sdkInstance.remoteConfig.moduleStatus.isRttEnabled
    }
    return canSync && isRttEnabled
}

/**
 * Checks if the background sync option is enabled for all the synced SDK instances.
 */
internal fun isBackgroundSyncEnabledForAll(sdkInstances: Map<String, SdkInstance>): Boolean {
    var isEnabled = true
    for (sdkInstance in sdkInstances.values) {
        isEnabled = isEnabled && sdkInstance.initConfig.rtt.isBackgroundSyncEnabled
        // Stops at the first instance without background sync; an empty map returns true.
        if (!isEnabled) {
            return false
        }
    }
    return isEnabled
}

/**
 * Retrieves the maximum sync interval among the synced SDK instances.
 *
 * Returns 0 if there are no SDK instances.
 */
internal fun getMaxSyncInterval(sdkInstances: Map<String, SdkInstance>): Long {
    var interval = 0L
    for (sdkInstance in sdkInstances.values) {
        // For intervals 900000 and 3600000 this yields 3600000.
        interval = max(interval, sdkInstance.remoteConfig.rttConfig.syncInterval)
    }
    return interval
}
