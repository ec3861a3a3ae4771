@file:JvmName("SdkFacade")

package app.config2

import android.content.Context
import app.sdk.config2.config.JsConfig
import sdk.core.instance.CoreSdkHelper
import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.InstanceController
import sdk.core.instance.SdkInstanceRegistry
import app.sdk.core.internal.config.JsBridgeConfig
import inapp.logging.SdkLogger
import app.strings.StringDecoder
import org.json.JSONException

private val TAG = StringDecoder.getDecodedStringCached("77652")

/**
 * Starts the SDK for the default instance.
 *
 * @param context Any activity or application context.
 */
fun startSdk(context: Context) {
    // Any exception is logged and swallowed, so callers get no signal whether the start happened.
    try {
        // Without a default instance this is a silent no-op.
        SdkInstanceRegistry.getDefaultInstance()?.let {
            InstanceController(it).startSdk(context)
        }
    } catch (e: Exception) {
        SdkLogger.print(1, e) { StringDecoder.getDecodedStringCached("77564") }
    }
}

/**
 * Starts the SDK for the instance of the given app id.
 *
 * @param context Any activity or application context.
 */
fun startSdk(context: Context, appId: String) {
    // An app id with no registered instance does nothing and logs nothing.
    try {
        SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
            InstanceController(it).startSdk(context)
        }
    } catch (e: Exception) {
        SdkLogger.print(1, e) { StringDecoder.getDecodedStringCached("77604") }
    }
}

/**
 * Stops the SDK for the default instance.
 *
 * @param context Any activity or application context.
 */
fun stopSdk(context: Context) {
    // Like start, failures are only logged and never reach the caller.
    try {
        SdkInstanceRegistry.getDefaultInstance()?.let {
            InstanceController(it).stopSdk(context)
        }
    } catch (e: Exception) {
        SdkLogger.print(1, e) { StringDecoder.getDecodedStringCached("77317") }
    }
}

/**
 * Stops the SDK for the instance of the given app id.
 *
 * @param context Any activity or application context.
 */
fun stopSdk(context: Context, appId: String) {
    try {
        SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
            InstanceController(it).stopSdk(context)
        }
    } catch (e: Exception) {
        SdkLogger.print(1, e) { StringDecoder.getDecodedStringCached("77523") }
    }
}

/**
 * Enables Device Id Storage in the SDK
 *
 * @param context [Context]
 */
@JvmOverloads
fun enableDeviceIdStorage(context: Context, appId: String? = null) {
    // If no instance is found, the stored preference is left untouched.
    val sdkInstance = SdkInstanceRegistry.getSdkInstance(appId) ?: return
    CoreSdkHelper.storeDeviceIdPreference(context, sdkInstance, true)
}

/**
 * Disable Device Id Storage in the SDK
 *
 * @param context [Context]
 */
@JvmOverloads
fun disableDeviceIdStorage(context: Context, appId: String? = null) {
    val sdkInstance = SdkInstanceRegistry.getSdkInstance(appId) ?: return
    CoreSdkHelper.storeDeviceIdPreference(context, sdkInstance, false)
}

/**
 * Disables all the logging in the SDK.
 */
fun disableLogging() {
    // Global flag shared by every instance. Nothing here sets it back to true.
    app.lifecycle.AppForeground.loggingEnabled = false
}

/**
 * Sets the JsConfig.
 */
fun setJsConfig(config: JsConfig) {
    // Replaces any config set earlier. This is shared by all instances.
    JsBridgeConfig.jsConfig = config
}

fun isInitialized(appId: String): Boolean {
    val instance = SdkInstanceRegistry.getInstanceForAppId(appId)
    // Short-circuit skips the cache lookup when no instance exists for appId.
    return instance != null && InstanceCacheRegistry.getCacheForInstance(instance).instanceState.isInitialized()
}

fun isInitialized(): Boolean {
    // Reports false when there is no default instance.
    return SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceCacheRegistry.getCacheForInstance(it).instanceState.isInitialized()
    } ?: false
}

/**
 * enables tracking for the default instance
 */
fun enableTracking(context: Context) {
    // Unlike start and stop, exceptions from these calls are not caught here and reach the caller.
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).enableTracking(context)
    }
}

/**
 * enables tracking for the instance of the given app id
 */
fun enableTracking(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).enableTracking(context)
    }
}

/**
 * disables tracking for the default instance
 */
fun disableTracking(context: Context) {
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).disableTracking(context)
    }
}

/**
 * disables tracking for the instance of the given app id
 */
fun disableTracking(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).disableTracking(context)
    }
}

fun logoutUser(context: Context) {
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).logoutUser(context)
    }
}

fun logoutUser(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).logoutUser(context)
    }
}

fun pauseSdk(context: Context) {
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).pauseSdk(context)
    }
}

fun pauseSdk(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).pauseSdk(context)
    }
}

fun resumeSdk(context: Context) {
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).resumeSdk(context)
    }
}

fun resumeSdk(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).resumeSdk(context)
    }
}

@JvmOverloads
@Throws(JSONException::class)
fun isSdkEnabled(context: Context, appId: String? = null): Boolean {
    // A null appId picks the default instance. An unknown appId makes this return false.
    val sdkInstance = if (appId != null) SdkInstanceRegistry.getInstanceForAppId(appId) else SdkInstanceRegistry.getDefaultInstance()
    return sdkInstance?.let { sdkInstance ->
        CoreSdkHelper.getSdkStatus(context, sdkInstance).isEnabled
    } ?: false
}

/**
 * Enables instance agnostic logs.
 */
fun enableInstanceAgnosticLogs() {
    // Global flag. Nothing here switches it back off.
    app.lifecycle.AppForeground.instanceAgnosticLogsEnabled = true
}

/**
 * Resets the SDK for the default instance.
 */
fun resetSdk(context: Context) {
    SdkInstanceRegistry.getDefaultInstance()?.let {
        InstanceController(it).resetSdk(context)
    }
}

/**
 * Resets the SDK for the instance of the given app id.
 */
fun resetSdk(context: Context, appId: String) {
    SdkInstanceRegistry.getInstanceForAppId(appId)?.let {
        InstanceController(it).resetSdk(context)
    }
}
