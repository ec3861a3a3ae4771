/*
 * Keeps per-instance geofence objects in three maps keyed by instance id. Each object is created
 * on first request and then reused for the process. GeofenceCache holds the hit listeners.
 */
package app.geofence

import android.content.Context
import app.model.SdkInstance
import app.sdk.geofence.model.OnGeofenceHitListener
import sdk.core.instance.CoreSdkHelper
import sdk.mobile.geofence.internal.repository.local.GeofenceSyncStorage

/** The app's geofence-hit listeners of one instance. */
internal class GeofenceCache {
    /**
     * The set keeps insertion order. A listener added twice is kept once, and the second add
     * returns false.
     */
    private val listeners = linkedSetOf<OnGeofenceHitListener>()

    /**
     * Returns a copy made under the lock, so callers can iterate it while other threads add
     * listeners.
     */
    fun getListeners(): Set<OnGeofenceHitListener> = synchronized(listeners) { listeners.toSet() }

    fun addListener(listener: OnGeofenceHitListener) = synchronized(listeners) { listeners.add(listener) }
}

/** One geofence manager, repository and cache per instance for the life of the process. */
internal object RepositoryProvider {
    private val controllers = mutableMapOf<String, GeofenceManager>()
    private val repositories = mutableMapOf<String, GeofenceRepository>()
    private val caches = mutableMapOf<String, GeofenceCache>()

    /**
     * All three getters lock on the object itself, so concurrent first calls for one instance
     * create a single entry.
     */
    fun getControllerForInstance(sdkInstance: SdkInstance): GeofenceManager = synchronized(this) {
        controllers.getOrPut(sdkInstance.instanceMeta.instanceId) { GeofenceManager(sdkInstance) }
    }

    fun getRepositoryForInstance(context: Context, sdkInstance: SdkInstance): GeofenceRepository = synchronized(this) {
        repositories.getOrPut(sdkInstance.instanceMeta.instanceId) {
            // The application context is held, falling back to the given context when that returns
            // null.
            val appContext = context.applicationContext ?: context
            GeofenceRepository(
                GeofenceSyncStorage(appContext, CoreSdkHelper.getDataAccessor(appContext, sdkInstance), sdkInstance),
                sdkInstance
            )
        }
    }

    fun getCacheForInstance(sdkInstance: SdkInstance): GeofenceCache = synchronized(this) {
        caches.getOrPut(sdkInstance.instanceMeta.instanceId) { GeofenceCache() }
    }
}
