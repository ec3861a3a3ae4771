/*
 * Acts as a single shared entry point that routes push events from the host app to per-app SDK
 * instances. Payloads and click intents are first matched to an SdkInstance. Payload-based lookups
 * go through PushController, and app-id or default lookups go through SdkInstanceRegistry. Each
 * entry point logs and returns early when no instance is found. Received payloads are logged, then
 * processed on that instance's task handler. Message listeners live in the instance's
 * InstanceRegistry cache, while permission listeners share one PermissionListenerRegistry list.
 */
package push.notification.handler

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import app.strings.StringDecoder
import app.pushbase.core.InstanceRegistry
import app.pushbase.core.PushController
import app.pushbase.core.PushNotificationProcessor
import w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.PermissionListenerRegistry
import sdk.push.notify.core.helper.NotificationHelper
import push.notification.handler.listener.PushMessageListener
import push.notification.handler.permission.PermissionResponseListener
import sdk.core.instance.SdkInstanceRegistry
import inapp.logging.SdkLogger
import app.model.SdkInstance
import app.task.Task

class PushNotificationManager private constructor() {

    /**
     * Prefix put before every log message this class prints.
     */
    private val tag = StringDecoder.decode("88752");

    private fun logNotificationReceived(
        context: Context,
        sdkInstance: SdkInstance,
        payload: Map<String, String>
    ) {
        sdkInstance.logger.log {
            "$tag${StringDecoder.decode("88417")}$payload"
        }
        // Processing is submitted to the instance's task handler instead of running inline, and a
        // new PushNotificationProcessor is built for each payload.
        sdkInstance.taskHandler.submit(
            Task(StringDecoder.decode("88753"), false) {
                PushNotificationProcessor(sdkInstance)
                    .handlePushPayload(context, payload)
            }
        )
    }

    private fun setMessageListenerForInstance(
        messageListener: PushMessageListener,
        sdkInstance: SdkInstance
    ) {
        // The listener is stored in this instance's cache, which getMessageListenerForInstance
        // reads back.
        InstanceRegistry.getCacheForInstance(sdkInstance)
            .setMessageListener(messageListener)
    }

    fun addPermissionResponseListener(listener: PermissionResponseListener) {
        // Permission listeners are kept in one shared list, not per instance;
        // removePermissionResponseListener takes them out again.
        PermissionListenerRegistry.permissionListeners.add(listener)
    }

    /**
     * Logs a notification click for the push payload carried in the intent's extras.
     *
     * @param context Pass current context
     */
    fun handleNotificationClickIntent(context: Context, intent: Intent) {
        // Without an extras Bundle there is no payload to match, so the click is dropped after a
        // log line.
        val extras: Bundle = intent.extras ?: kotlin.run {
            SdkLogger.print{ "$tag${StringDecoder.decode("88360")}" }
            return
        }
        // The instance is picked from the payload contents; when none matches, no click is logged.
        val sdkInstance = PushController.getInstance().getSdkInstanceForPayload(extras)
            ?: run {
                SdkLogger.print{ "$tag${StringDecoder.decode("88204")}" }
                return
            }
        // The whole intent is passed on, not just its extras.
        PushController.getInstance().logNotificationClick(context, sdkInstance, intent)
    }

    /**
     * @param context Current activity or application context.
     * @param payload Push payload
     * */
    fun handleNotificationClick(context: Context, payload: Bundle) {
        // Same lookup as the intent variant, but the caller supplies the Bundle directly and it is
        // forwarded in place of an intent.
        val sdkInstance = PushController.getInstance().getSdkInstanceForPayload(payload)
            ?: run {
                SdkLogger.print{ "$tag${StringDecoder.decode("88296")}" }
                return
            }
        PushController.getInstance().logNotificationClick(context, sdkInstance, payload)
    }

    /**
     * The result is nullable, so callers must handle an instance with no stored listener.
     */
    internal fun getMessageListenerForInstance(sdkInstance: SdkInstance): PushMessageListener? =
        InstanceRegistry.getCacheForInstance(sdkInstance)
            .getMessageListener()

    fun isFromMoEngagePlatform(pushPayload: Bundle): Boolean {
        val pushPlatformKey = StringDecoder.decode("88759")
        // This is true only when the key exists and its string value equals the expected constant.
        // Any exception while reading the Bundle is logged and yields false.
        return try {
            pushPayload.containsKey(pushPlatformKey) && StringDecoder.decode("88761") == pushPayload.getString(
                pushPlatformKey
            )
        } catch (e: Throwable) {
            SdkLogger.print(1, e) { "$tag${StringDecoder.decode("88111")}" }
            false
        }
    }

    /**
     * This is the Map form of the check above. The returns inside try leave the function directly,
     * and the catch branch gives false.
     */
    fun isFromMoEngagePlatform(pushPayload : Map<String,String>): Boolean{
        val pushPlatformKey = StringDecoder.decode("88762")
        return try {
            if (pushPayload.containsKey(pushPlatformKey)
                && StringDecoder.decode("88764") == pushPayload[pushPlatformKey]
            ) {
                return true
            }
            return false
        } catch (e: Throwable) {
            SdkLogger.print(1, e) { "$tag${StringDecoder.decode("88083")}" }
            false
        }
    }

    fun isSilentPush(pushPayload : Map<String, String>) : Boolean{
        // The result is true only when the flag key is present with the expected value; a missing
        // key or any other value gives false.
        return pushPayload.containsKey(StringDecoder.decode("88766"))
                && pushPayload[StringDecoder.decode("88766")] == StringDecoder.decode("88767");
    }

    fun logNotificationReceived(context: Context, payload: Map<String, String>)
    {
        // Unlike the app-id overload, a payload with no matching instance is dropped without a log
        // line.
        val sdkInstance =  PushController.getInstance().getSdkInstanceForPayload(payload) ?: return
        logNotificationReceived(context,sdkInstance,payload);
    }

    fun logNotificationReceived(context: Context, notificationPayload: Map<String, String>, appId: String) {
        // The instance is chosen by the given app id rather than from the payload contents.
        val sdkInstance = SdkInstanceRegistry.getInstanceForAppId(appId)
            ?: run {
                SdkLogger.print {
                    tag + StringDecoder.decode("88432")
                }
                return
            }
        logNotificationReceived(context, sdkInstance, notificationPayload)
    }

    fun navigateToSettings(context: Context) {
        PushController.getInstance().navigateToSettings(context)
    }

    fun setPushMessageListener(pushMessageListener: PushMessageListener) {
        // Only the default instance gets this listener; other instances need
        // setPushMessageListenerForApp.
        val defaultSdkInstance = SdkInstanceRegistry.getDefaultInstance()
            ?: run{
                SdkLogger.print{ "$tag${StringDecoder.decode("88542")}" }
                return
            }
        setMessageListenerForInstance(pushMessageListener, defaultSdkInstance)
    }

    fun setPushMessageListenerForApp(pushMessageListener: PushMessageListener, appId: String) {
        val sdkInstance =
            SdkInstanceRegistry.getInstanceForAppId(appId) ?: kotlin.run {
                SdkLogger.print{ "$tag${StringDecoder.decode("88570")}" }
                return
            }
        setMessageListenerForInstance(pushMessageListener, sdkInstance)
    }

    /**
     * To be called from the host app to inform the SDK about the user's choice
     * of allowing or denying push permissions.
     *
     * @param isGranted User's decision of allowing or denying push notification. `true` if granted;  else `false`
     */
    fun pushPermissionResponse(context: Context, isGranted: Boolean) {
        try {
            // Below API 33 the response is only logged and ignored, since the runtime notification
            // permission starts at that level.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                SdkLogger.print{ "$tag${StringDecoder.decode("88467")}" }
                return
            }
            // Exceptions from either helper are caught below and logged, not rethrown to the host
            // app.
            if (isGranted) NotificationHelper.onPushPermissionGranted(context) else
                NotificationHelper.onPushPermissionDenied(context)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                "$tag${StringDecoder.decode("88489")}"
            }
        }
    }

    fun removePermissionResponseListener(listener: PermissionResponseListener) {
        PermissionListenerRegistry.permissionListeners.remove(listener)
    }

    /**
     * Call this API to request push notification permission.
     */
    fun requestPushPermission(context: Context) {
        PushController.getInstance().requestPushPermission(context, true)
    }

    /**
     * This API creates the SDK's notification channels.
     */
    fun setUpNotificationChannels(context: Context) {
        PushController.getInstance().createMoEngageChannels(context)
    }

    /**
     * This updates the Request Count
     * @param count should be the number of times the permission has been requested.
     */
    fun updatePushPermissionRequestCount(context: Context, count: Int) {
        // The count is forwarded unchanged, with no range check here.
        PushController.getInstance().updatePushPermissionRequestCount(context, count)
    }

    companion object {

        /**
         * This is set lazily by getInstance, and the private constructor leaves that as the only
         * way to get an instance.
         */
        private lateinit var instance: PushNotificationManager;

        @JvmStatic
        fun getInstance(): PushNotificationManager {
            // The check is repeated inside the lock so that two threads passing the first check
            // together still create only one instance.
            if (!this::instance.isInitialized) {
                synchronized(PushNotificationManager::class.java) {
                    if (!this::instance.isInitialized) {
                        instance = PushNotificationManager();
                    }
                }
            }
            return instance;
        }
    }
}
