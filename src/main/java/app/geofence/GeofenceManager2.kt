/*
 * Connects the SDK core's geofence module calls to per-instance repositories and controllers,
 * which it looks up through RepositoryProvider. Start and stop requests are wrapped in Tasks for
 * the instance's task handler, and they set or clear that instance's sync-enabled flag. App-open
 * events and geofence hits reach a controller only when that controller's repository allows sync.
 * For app open, the instance must be the one with sync enabled. For a hit, the instance must be
 * the one named in the geofence request id. The singleton getter and the enabled-instance lookup
 * lock on the same class object.
 */
package app.geofence

import android.content.Context
import android.content.Intent
import app.model.SdkInstance
import app.strings.StringDecoder
import com.google.android.gms.location.GeofenceStatusCodes
import com.google.android.gms.location.GeofencingEvent
import inapp.logging.SdkLogger
import org.json.JSONException
import sdk.core.geofence.GeofenceModule
import sdk.core.instance.SdkInstanceRegistry
import app.task.Task

/**
 * Singleton manager to handle geofencing operations; the SDK core loads it as its geofence module (GeofenceModuleLoader).
 */
internal class GeofenceManager2 : GeofenceModule {

    private val tag = StringDecoder.getDecodedStringCached("84070")

    internal companion object {

        // Set only by the instance getter, while it holds the class lock.
        private var cachedInstance: GeofenceManager2? = null

        // The first read has no lock. The second read happens under the lock, so concurrent first
        // callers still create only one manager.
        val instance: GeofenceManager2
            get() = cachedInstance
                ?: synchronized(GeofenceManager2::class.java) {
                    cachedInstance
                        ?: GeofenceManager2().also { cachedInstance = it }
                }
    }

    /**
     * Returns the first registered instance, in the registry map's iteration order, whose
     * repository reports sync enabled. Returns null if no instance is registered or none has sync
     * enabled.
     */
    private fun getSyncEnabledInstance(context: Context): SdkInstance? =
        synchronized(GeofenceManager2::class.java) {
            val instances = SdkInstanceRegistry.getAllInstances()
            instances.values.firstOrNull { sdkInstance ->
                val repository = RepositoryProvider.getRepositoryForInstance(context,sdkInstance)
                repository.isGeofenceSyncEnabled()
            }
        }

    /**
     * Enables monitoring for the specified instance and disables sync for any other enabled instance.
     * Does nothing if the specified instance is already enabled.
     */
    private fun enableMonitoring(context: Context, sdkInstance: SdkInstance) {
        try {
            val enabledInstance = getSyncEnabledInstance(context)
            // Example: A is enabled and B starts. A's flag is cleared, then B's flag is set and
            // B's controller starts. If A starts again while it is enabled, the method returns
            // before it stores anything.
            if (enabledInstance != null) {
                if (enabledInstance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId) {
                    val enabledRepository = RepositoryProvider.getRepositoryForInstance(context,enabledInstance)
                    enabledRepository.storeIsGeofenceSyncEnabled(false)
                } else {
                    return
                }
            }

            // Reached in two cases: no instance was enabled, or a different one was just switched
            // off.
            RepositoryProvider.getRepositoryForInstance(context,sdkInstance).storeIsGeofenceSyncEnabled(true)
            RepositoryProvider.getControllerForInstance(sdkInstance).onStartGeofenceMonitoring(context)
        } catch (e: Throwable) {
            // Failures from lookup, storage or the controller are logged and not rethrown.
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("84002")
            }
        }
    }

    /**
     * Disables geofence sync for the specified instance
     */
    private fun disableSyncForInstance(sdkInstance: SdkInstance, context: Context) {
        try {
            sdkInstance.logger.log {
                tag + StringDecoder.getDecodedStringCached("84035")
            }
            // Only the stored flag is cleared. Unlike enableMonitoring, this makes no controller
            // call.
            RepositoryProvider.getRepositoryForInstance(context,sdkInstance).storeIsGeofenceSyncEnabled(false)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("84053")
            }
        }
    }

    override fun onAppOpen(context: Context, sdkInstance: SdkInstance) {
        // Exits unless an instance with sync enabled exists and it is the instance that was passed
        // in.
        val enabledInstance = getSyncEnabledInstance(context) ?: return
        if (enabledInstance.instanceMeta.instanceId != sdkInstance.instanceMeta.instanceId) {
            return
        }
        val repository = RepositoryProvider.getRepositoryForInstance(context,sdkInstance)
        if (!repository.canSync()) {
            return
        }
        RepositoryProvider.getControllerForInstance(enabledInstance).onAppOpen(context)
    }

    /**
     * Nothing is caught here, so JSON errors from the controller reach the caller.
     */
    @Throws(JSONException::class)
    override fun removeGeoFences(context: Context, sdkInstance: SdkInstance) =
        RepositoryProvider.getControllerForInstance(sdkInstance).removeGeofence(context)

    override fun clearData(context: Context, sdkInstance: SdkInstance) =
        RepositoryProvider.getControllerForInstance(sdkInstance).clearData(context)

    /**
     * Routes the core's stop request through the same queued Task as a direct stop call.
     */
    override fun stopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) = onStopGeofenceMonitoring(context, sdkInstance)

    /**
     * Removes fences through the controller of every registered instance, not only the enabled
     * one.
     */
    fun onFencesSynced(context: Context) {
        val sdkInstances = SdkInstanceRegistry.getAllInstances()
        for ((_, sdkInstance) in sdkInstances) {
            RepositoryProvider.getControllerForInstance(sdkInstance).removeGeofence(context)
        }
    }

    /**
     * Handles an intent carrying a geofence transition
     */
    fun onGeofenceHit(context: Context, intent: Intent) {
        try {
            // If there is no event, or the event carries an error, handling stops. In the error
            // case, the code is logged as its readable status string.
            val event = GeofencingEvent.fromIntent(intent) ?: return
            if (event.hasError()) {
                SdkLogger.log {
                    tag + StringDecoder.getDecodedStringCached("83879") +
                        GeofenceStatusCodes.getStatusCodeString(event.errorCode)
                }
                return
            }
            val triggeredGeofences = event.triggeringGeofences ?: return
            // Only the first triggering geofence is read. Its request id must begin with the
            // instance id, followed by the delimiter. Example: with the delimiter at index 5, the
            // instance id is characters 0–4. If the delimiter is missing, indexOf gives -1 and
            // substring throws. An empty list throws when indexed. The catch below logs both
            // cases.
            val requestId = triggeredGeofences[0].requestId
            val indexOfDelimiter =
                requestId.indexOf(StringDecoder.getDecodedStringCached("84083"))
            val instanceId = requestId.substring(0,indexOfDelimiter)
            if (instanceId.isBlank()) {
                return
            }
            // The hit goes to the registered instance whose id was parsed from the request id.
            val sdkInstance = SdkInstanceRegistry.getAllInstances().values.firstOrNull {
                it.instanceMeta.instanceId == instanceId
            } ?: return
            val repository = RepositoryProvider.getRepositoryForInstance(context,sdkInstance)
            if (!repository.canSync()) {
                return
            }
            // The controller receives the original intent, not the parsed event.
            RepositoryProvider.getControllerForInstance(sdkInstance).onGeofenceHit(context, intent)
        } catch (e: Throwable) {
            SdkLogger.print(1, e) {
                tag + StringDecoder.getDecodedStringCached("83944")
            }
        }
    }

    fun onStartGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        // Monitoring is enabled inside a Task handed to the instance's task handler, not called
        // directly.
        sdkInstance.taskHandler.execute(Task(StringDecoder.getDecodedStringCached("84087"),true, {
            enableMonitoring(context, sdkInstance)
        }))
    }

    fun onStopGeofenceMonitoring(context: Context, sdkInstance: SdkInstance) {
        // Disabling also runs inside a Task on the instance's task handler, in the same way as
        // starting.
        sdkInstance.taskHandler.execute(Task(StringDecoder.getDecodedStringCached("84090"),true, {
            disableSyncForInstance(sdkInstance, context)
        }))
    }
}
