/*
 * Logs out one SDK instance, and only when the SDK is enabled and tracking is allowed for it. It
 * records a non-interactive logout event, batches and syncs pending data with a reason that tells
 * forced from user logout, runs the module cleaners, clears stored data and files, resets
 * authorization, registers again for push and device, and then tells listeners on the main thread.
 * logout is the only public entry point and calls the private helpers in a fixed order. A
 * Throwable at any step is logged, and every later step is then skipped.
 */
package sdk.core.instance

import android.content.Context
import app.strings.StringDecoder
import app.config2.TrackingEvent
import app.sdk.config2.listener.LogoutListener
import sdk.mobile.core.model.LogoutInfo
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.mobile.core.internal.cleanup.CacheCleaner
import sdk.mobile.core.internal.devicedata.DeviceDataCleaner
import sdk.mobile.core.internal.devicedata.legacy.LegacyDeviceDataCleaner
import app.model.SdkInstance
import app.model.TriggerEvent
import sdk.mobile.core.internal.model.database.entity.StoredEvent
import storage.FileCleaner
import sdk.mobile.core.internal.sync.AppDataSyncer
import sdk.platform.core.instance.app.AppExecutors
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.analytics.lib.core.tracking.sync.SyncManager
import com.sdk.core.data.utils.getAccountMeta
import sdk.mobile.core.internal.utils.isSdkEnabled
import sdk.mobile.core.internal.utils.isTrackingAllowed

class LogoutHandler(private val sdkInstance: SdkInstance) {
    private val tag = StringDecoder.getDecodedStringCached("79886")

    /**
     * Writes the logout event to this instance's repository. Failures are logged and swallowed, so
     * logout goes on to batching and syncing even when no event was stored.
     */
    private fun trackLogoutEvent(context: Context, isForcedLogout: Boolean) {
        try {
            if (!context.isSdkEnabled(sdkInstance) || !context.isTrackingAllowed(sdkInstance)) {
                sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("77851") }
                return
            }

            val trackingEvent = TrackingEvent()
            // The type attribute is added only for forced logouts, so a user logout stores the
            // event with no type.
            if (isForcedLogout) {
                trackingEvent.addAttribute("type", StringDecoder.getDecodedStringCached("79890"))
            }
            trackingEvent.setNonInteractive()
            val eventData = trackingEvent.payload
            val triggerEvent = TriggerEvent(StringDecoder.getDecodedStringCached("79891"), eventData)
            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            // The stored event takes its timestamp and data point from the TriggerEvent built
            // above. It uses the fixed id -1L.
            repository.addEvent(StoredEvent(
                -1L,
                triggerEvent.time,
                triggerEvent.dataPoint
            ))
       } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringDecoder.getDecodedStringCached("77875") }
       }
    }

    /**
     * Builds one LogoutInfo from the account meta and shares it across every registered listener.
     * Each listener gets its own main-thread task, so one that throws cannot stop the others. An
     * empty listener list posts nothing.
     */
    private fun notifyLogoutListeners() {
        val logoutInfo = LogoutInfo(getAccountMeta(sdkInstance))
        val cache = InstanceCacheRegistry.getCacheForInstance(sdkInstance)
        val logoutListeners = cache.logoutListeners
        for (listener in logoutListeners) {
            AppExecutors.mainThread.post {
                notifyLogoutComplete(listener,logoutInfo)
            }
        }
    }

    /**
     * The catch keeps an exception from a listener out of the main-thread looper and logs it
     * instead.
     */
    private fun notifyLogoutComplete(listener: LogoutListener, info: LogoutInfo) {
        try {
            listener.logoutComplete(info)
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringDecoder.getDecodedStringCached("77784") }
        }
    }

    /**
     * If the enabled or tracking check fails, the method returns silently after the start log, and
     * no data is synced or cleared.
     */
    fun logout(context: Context, isForcedLogout: Boolean) {
        try {
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("77624") }

            if (!context.isSdkEnabled(sdkInstance) || !context.isTrackingAllowed(sdkInstance)) {
                return
            }

            AppDataSyncer.onLogout(context, sdkInstance)

            // Track logout event
            trackLogoutEvent(context, isForcedLogout)

            // Batching and syncing run after the logout event is tracked and before any cleaner,
            // repository clearing or file removal below.
            SyncManager.batchData(context, sdkInstance)
            SyncManager.syncInstanceOnTrigger(
                context,
                sdkInstance,
                if (isForcedLogout) LogoutReason.FORCE_LOGOUT else LogoutReason.USER_LOGOUT
            )

            InAppModuleBridge.onLogout(context, sdkInstance)
            DeviceDataCleaner.onLogout(context, sdkInstance)
            LegacyDeviceDataCleaner.onLogout(context, sdkInstance)
            CacheCleaner.onLogout(context, sdkInstance)
            val analyticsHandler = InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance)
            analyticsHandler.onLogout()
            val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
            repository.clearData()
            val fileCleaner = FileCleaner(context, sdkInstance)
            fileCleaner.clearFiles()
            val authorizationHandler = InstanceCacheRegistry.getAuthorizationHandlerInstance(context, sdkInstance)
            authorizationHandler.resetAuthorizationState()
            // Push and device registration happen only after all local data and the authorization
            // state have been reset.
            DeviceDataCleaner.registerFcmForPush(context)
            val controller = InstanceCacheRegistry.getControllerForInstance(sdkInstance)
            val deviceAddHandler = controller.deviceAddHandler
            deviceAddHandler.registerDevice(context)
            // Listener callbacks are only queued here. They run later on the main thread, so
            // onLogoutComplete below may run before any listener is called.
            notifyLogoutListeners()
            InAppModuleBridge.onLogoutComplete(context, sdkInstance)
            sdkInstance.logger.log { tag + StringDecoder.getDecodedStringCached("77692") }
        } catch (t: Throwable) {
            sdkInstance.logger.log(1, t) { tag + StringDecoder.getDecodedStringCached("77738") }
        }
    }
}
