package sdk.core.instance

import android.app.Application
import android.content.Context
import androidx.lifecycle.ProcessLifecycleOwner
import app.lifecycle.ActivityLifecycleTracker
import app.lifecycle.AppLifecycleObserver
import app.lifecycle.SdkActivityLifecycleCallbacks
import app.model.SdkInstance
import app.model.SdkStatus
import app.sdk.config2.listener.ResultListener
import app.task.Task
import sdk.analytics.lib.core.tracking.sync.SyncManager
import sdk.core.geofence.GeofenceModuleLoader
import sdk.core.instance.config.RemoteConfigSync
import sdk.core.instance.inapp.InAppModuleBridge
import sdk.core.permission.trackNotificationPermission
import sdk.mobile.core.internal.cleanup.CacheCleaner
import sdk.mobile.core.internal.devicedata.DeviceDataCleaner
import sdk.mobile.core.internal.devicedata.legacy.LegacyDeviceDataCleaner
import sdk.mobile.core.internal.sync.AppDataSyncer
import sdk.platform.core.instance.app.AppExecutors
import storage.FileCleaner

/**
 * The public SDK calls of one instance (start/stop, tracking consent, logout, deletion) and its
 * app-open/close hooks; each call does its work on the instance's task handler.
 */
internal class InstanceController(private val sdkInstance: SdkInstance) {

    private val tag = "InstanceController "

    val deviceAddHandler = DeviceAddHandler(sdkInstance)

    val logoutHandler = LogoutHandler(sdkInstance)

    val dataHandler = DataTrackingHandler(sdkInstance)

    private fun submit(name: String, block: () -> Unit) {
        sdkInstance.taskHandler.submit(Task(name, false, block))
    }

    /** Registers the instance's activity callbacks and the process's foreground/background observer. */
    fun registerApplicationCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(
            SdkActivityLifecycleCallbacks(sdkInstance, ActivityLifecycleTracker(sdkInstance))
        )
        AppExecutors.mainThread.post {
            try {
                ProcessLifecycleOwner.get().lifecycle
                    .addObserver(AppLifecycleObserver(application.applicationContext, sdkInstance))
            } catch (t: Throwable) {
                sdkInstance.logger.log(1, t) { tag + "registerApplicationCallbacks()" }
            }
        }
    }

    /** Stores the SDK's enabled state; disabling clears the instance's data, enabling registers the device again. */
    fun updateSdkState(context: Context, state: SdkStatus) {
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        if (CoreSdkHelper.getSdkStatus(context, sdkInstance).isEnabled == state.isEnabled) return
        repository.storeSdkStatus(state)
        val analytics = InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance)
        InstanceCacheRegistry.getAuthorizationHandlerInstance(context, sdkInstance).onSdkStateChanged(state)
        if (state.isEnabled) {
            analytics.onSdkEnabled()
            deviceAddHandler.registerDevice(context)
        } else {
            analytics.onSdkDisabled()
            clearData(context)
        }
    }

    fun startSdk(context: Context) = submit("START_SDK") { updateSdkState(context, SdkStatus(true)) }

    fun stopSdk(context: Context) = submit("STOP_SDK") { updateSdkState(context, SdkStatus(false)) }

    /** Data tracking is allowed again (the user's consent); nothing is sent while it is opted out. */
    fun enableTracking(context: Context) = submit("ENABLE_TRACKING") {
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).storeDataTrackingOptOut(false)
        deviceAddHandler.registerDevice(context)
    }

    /** Opts the user out of data tracking: what is stored but not yet sent is dropped. */
    fun disableTracking(context: Context) = submit("DISABLE_TRACKING") {
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        repository.storeDataTrackingOptOut(true)
        repository.deleteDatapoints()
        repository.deleteDataBatches()
        InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).onSdkDisabled()
    }

    /** A paused instance keeps its data but tracks and sends nothing until it is resumed. */
    fun pauseSdk(context: Context) = submit("PAUSE_SDK") {
        InstanceCacheRegistry.getConfigurationCache(sdkInstance).isPaused = true
    }

    fun resumeSdk(context: Context) = submit("RESUME_SDK") {
        InstanceCacheRegistry.getConfigurationCache(sdkInstance).isPaused = false
        SyncManager.batchAndSyncDataAsync(context, sdkInstance, sdk.analytics.lib.core.tracking.sync.LogoutReason.SYNC_INTERACTION_DATA_METHOD_TRIGGERED)
    }

    /** Clears everything the instance holds and starts it afresh with a new registration. */
    fun resetSdk(context: Context) = submit("RESET_SDK") {
        clearData(context)
        InstanceCacheRegistry.getAuthorizationHandlerInstance(context, sdkInstance).resetAuthorizationState()
        InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).resetData()
        deviceAddHandler.registerDevice(context)
    }

    fun logoutUser(context: Context) = logoutUser(context, false)

    fun logoutUser(context: Context, isForcedLogout: Boolean) = submit("LOGOUT_USER") {
        logoutHandler.logout(context, isForcedLogout)
    }

    fun deleteUser(context: Context, listener: ResultListener) = submit("DELETE_USER") {
        InstanceCacheRegistry.getUserDeletionHandlerForInstance(sdkInstance).deleteUser(context, listener)
    }

    /** Syncs the remote configuration when the last sync is older than [syncInterval] ms. */
    fun syncConfig(context: Context, syncInterval: Long) {
        val repository = InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance)
        if (repository.getConfigSyncTime() + syncInterval > System.currentTimeMillis()) return
        RemoteConfigSync().syncConfig(context, sdkInstance)
    }

    fun setupSdkForBackgroundMode(context: Context) = submit("SETUP_BACKGROUND_MODE") {
        SyncManager.scheduleEventSyncForBackgroundMode(context)
        AppDataSyncer.setupForBackgroundMode(context, sdkInstance)
    }

    /** The app came to the foreground: config, device registration and the modules' app-open work. */
    fun onAppOpen(context: Context) = submit("APP_OPEN") {
        if (!CoreSdkHelper.getSdkStatus(context, sdkInstance).isEnabled) return@submit
        syncConfig(context, sdkInstance.remoteConfig.syncInterval)
        if (!InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).isDeviceRegistered()) {
            deviceAddHandler.registerDevice(context)
        }
        InstanceCacheRegistry.getAuthorizationHandlerInstance(context, sdkInstance)
            .onSdkStateChanged(CoreSdkHelper.getSdkStatus(context, sdkInstance))
        trackNotificationPermission(context, sdkInstance)
        AppDataSyncer.onAppOpen(context, sdkInstance)
        InAppModuleBridge.onAppOpen(context, sdkInstance)
        GeofenceModuleLoader.onAppOpen(context, sdkInstance)
    }

    /** The app went to the background: the session is saved and what was tracked is sent. */
    fun onAppClose(context: Context) = submit("APP_CLOSE") {
        InstanceCacheRegistry.getAnalyticsHandlerForInstance(context, sdkInstance).onAppClose()
        InstanceCacheRegistry.getUserRegistrationHandlerForInstance(context, sdkInstance).onAppClose()
        SyncManager.batchData(context, sdkInstance)
        InstanceCacheRegistry.getReportsHandlerForInstance(sdkInstance).syncInteractionData(context, null)
    }

    /** A registered user: the device is registered again under them. */
    fun onUserRegistrationSuccessful(context: Context) = submit("USER_REGISTERED") {
        deviceAddHandler.registerDevice(context)
    }

    private fun clearData(context: Context) {
        InstanceCacheRegistry.getRepositoryForInstance(context, sdkInstance).clearData()
        FileCleaner(context, sdkInstance).clearFiles()
        AppDataSyncer.clearData(context, sdkInstance)
        InAppModuleBridge.clearData(context, sdkInstance)
        DeviceDataCleaner.clearData(context, sdkInstance)
        LegacyDeviceDataCleaner.clearData(context, sdkInstance)
        CacheCleaner.clearData(context, sdkInstance)
    }
}
