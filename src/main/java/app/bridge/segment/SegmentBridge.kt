/*
 * Forwards analytics calls from a partner integration to a per-app SDK instance that is looked up
 * by appId. Most entry points first resolve the instance from SdkInstanceRegistry. If none is
 * registered, they print a log line and return, so the SDK must be set up for that appId before a
 * call has any effect. Track and identify events are wrapped in Task objects and submitted to the
 * instance's task handler, while the anonymous id goes to SegmentEventSender directly on the
 * caller's thread. Partner-specific work runs only when the partner given at construction is
 * SEGMENT, and errors are logged rather than thrown to the caller.
 */
package app.bridge.segment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import app.sdk.core.config.LogConfig
import app.model.ComponentVersion
import sdk.platform.core.model.IntegrationPartner
import app.strings.StringDecoder
import app.sdk.core.bridge.segment.sender.SegmentEventSender

import app.sdk.core.bridge.logging.Logger

import org.json.JSONObject

import sdk.core.instance.InstanceCacheRegistry
import sdk.core.instance.SdkInstanceRegistry
import app.sdk.core.bridge.task.Task

/**
 * The context and partner are fixed for the bridge's lifetime, and the partner alone decides
 * whether any event is forwarded.
 */
class SegmentBridge(private val context: Context, private val partner: IntegrationPartner) {

    fun track(
        eventName: String,
        eventAttributes: JSONObject,
        appId: String,
    ) {
        // Without a registered instance there is no instance logger or task handler, so the static
        // Logger is used and the call ends.
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: let {
            Logger.print(1) { StringDecoder.getDecodedStringCached("80187") }

            return
        }

        try {
            sdkInstance.logger.log { StringDecoder.getDecodedStringCached("79995") + eventName }

            sdkInstance.logger.log { StringDecoder.getDecodedStringCached("80047") + eventAttributes }

            // Blank names, whether empty or whitespace-only, are logged at level 2 and dropped
            // before any task is built, although the name and attributes have already been logged
            // above.
            if (eventName.isBlank()) {
                sdkInstance.logger.log(2) { StringDecoder.getDecodedStringCached("80114") }
                return
            }

            when (partner) {
                IntegrationPartner.SEGMENT -> {
                    // The lambda captures context, name, attributes and instance and runs whenever
                    // the task handler executes it, so only building and submitting the task fall
                    // inside this try block.
                    val task = Task(
                        StringDecoder.getDecodedStringCached("80347"),
                        false
                    ) { SegmentEventSender().track(context, eventName, eventAttributes, sdkInstance) }
                    sdkInstance.taskHandler.submit(task)
                }

                else -> Unit
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { StringDecoder.getDecodedStringCached("80158") }
        }
    }
    fun initialize(
        appId: String,
        application: Application,
    ) {
        Logger.print { StringDecoder.getDecodedStringCached("79846") + appId }

        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: run {
            Logger.print(1) { StringDecoder.getDecodedStringCached("79928") }

            return
        }

        try {
            // Registers the application's callbacks through the controller cached for this
            // instance, and a failure here is printed with the static Logger instead of the
            // instance logger.
            InstanceCacheRegistry.getControllerForInstance(sdkInstance)
                .registerApplicationCallbacks(application)
        } catch (e: Throwable) {
            Logger.print(1, e) { StringDecoder.getDecodedStringCached("79884") }
        }
    }

    fun identify(
        userAttributesMap: Map<String, Any>?,
        appId: String,
    ) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: run {
            Logger.print(1) { StringDecoder.getDecodedStringCached("80307") }

            return
        }

        // A null attribute map is a no-op, while an empty non-null map is still submitted.
        when (userAttributesMap) {
            null -> Unit
            else -> try {
                when (partner) {
                    IntegrationPartner.SEGMENT -> {
                        sdkInstance.taskHandler.submit(Task(
                            StringDecoder.getDecodedStringCached("80349"),
                            false
                        ) { SegmentEventSender().identify(context, sdkInstance, userAttributesMap) })
                    }

                    else -> Unit
                }
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { StringDecoder.getDecodedStringCached("80252") }
            }
        }
    }

    /**
     * These activity hooks have empty bodies, so calling them has no effect.
     */
    fun onActivityResumed(activity: Activity) {}
    fun onActivityStart(activity: Activity) {}
    fun onActivityStop(activity: Activity) {}

    fun onActivitySavedInstance(
        activity: Activity?,
        outState: Bundle?,
    ) {
    }

    fun trackAnonymousId(
        anonymousId: String?,
        appId: String,
    ) {
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: run {
            Logger.print(1) { StringDecoder.getDecodedStringCached("79968") }

            return
        }

        try {
            when (partner) {
                IntegrationPartner.SEGMENT -> {
                    // Unlike track and identify, this runs synchronously, and a null anonymousId
                    // is passed through unchanged.
                    SegmentEventSender().trackAnonymousId(context, anonymousId, sdkInstance)
                }

                else -> {
                    // For any partner other than SEGMENT the call simply ends without sending
                    // anything.
                    return
                }
            }
        } catch (e: Throwable) {
            sdkInstance.logger.log(1, e) { StringDecoder.getDecodedStringCached("79951") }
        }
    }

    companion object {
        private val TAG = StringDecoder.getDecodedStringCached("80329")

        @Suppress("UNUSED")
        @JvmStatic
        fun addIntegration(
            meta: ComponentVersion,
            appId: String,
        ) {
            val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId) ?: let {
                Logger.print(1) { StringDecoder.getDecodedStringCached("79727") }

                return
            }

            try {
                sdkInstance.logger.log { StringDecoder.getDecodedStringCached("81780") + meta }

                // Records the component version in this instance's configuration cache, and
                // @JvmStatic lets Java callers reach it without creating a bridge object.
                InstanceCacheRegistry.getConfigurationCache(sdkInstance)
                    .addIntegration(meta)
            } catch (e: Throwable) {
                sdkInstance.logger.log(1, e) { StringDecoder.getDecodedStringCached("79698") }
            }
        }

        @Suppress("UNUSED")
        @JvmStatic
        fun setLogLevel(
            appId: String,
            config: LogConfig,
        ) {
            try {
                // The ?. chain turns a missing instance or a null initConfig into a silent no-op,
                // so only an exception thrown along the way reaches the catch.
                SdkInstanceRegistry.getInstanceForAppId(appId)?.initConfig?.setLog(config)
            } catch (e: Throwable) {
                Logger.print(1) { StringDecoder.getDecodedStringCached("79767") }
            }
        }
    }
}
