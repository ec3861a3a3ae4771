package sdk.mobile.geofence.internal.repository.local

import sdk.request.payload.BaseRequest
import sdk.mobile.geofence.internal.model.GeofenceIdentifier

/**
 * Single entry point for persisted geofence state.
 */
interface GeofenceSyncDataSource {

    /**
     * Returns a populated [BaseRequest] for the geofence API calls.
     *
     * @return Pre-populated [BaseRequest].
     */
    fun baseRequest(): BaseRequest

    /**
     * Wipes the stored fence identifiers and resets the last sync time.
     */
    fun clearData()

    /** Removes only the geofence identifiers; leaves [getLastSyncTime] intact. */
    fun clearStoredFenceIdentifiers()

    /**
     * Returns current SDK enable/disable state.
     */
    fun isSdkEnabled(): Boolean

    /**
     * Restores the list of stored geofence identifiers.
     *
     * @return List of fence identifiers (empty if nothing is persisted).
     */
    fun getFenceIdentifiers(): List<GeofenceIdentifier>

    /**
     * Returns the stored last sync time. Returns GeofenceSyncKeys.DEFAULT_LAST_SYNC_TIME (0) if
     * none was stored or after clearData.
     */
    fun getLastSyncTime(): Long

    /** Returns the current FCM push token. */
    fun getPushId(): String

    /**
     * Returns the stored sync flag. Returns GeofenceSyncKeys.DEFAULT_IS_GEO_SYNC_ENABLED (false)
     * if none was stored.
     */
    fun isGeofenceSyncEnabled(): Boolean

    /**
     * This is a separate check from isSdkEnabled; callers may need both.
     */
    fun isStorageAndAPICallEnabled(): Boolean

    /** Persists the given identifiers, overwriting the entire stored list. */
    fun storeFenceIdentifiers(identifiers: List<GeofenceIdentifier>)

    /** Persists the geofence sync enabled flag. */
    fun storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled: Boolean)

    /** Persists the last-sync timestamp. */
    fun storeLastSyncTime(lastSyncTime: Long)
}
