package sdk.mobile.geofence.internal.repository.local

import app.strings.StringDecoder

/**
 * Storage keys and default values for geofence sync data.
 */
object GeofenceSyncKeys {
    /** Key for geofence identifiers (JSON object: geoId -> campaignId). */
    internal val PREF_KEY_GEO_FENCE_LIST: String = StringDecoder.getDecodedStringCached("84791")

    /** Key for the "geofence sync enabled" flag. */
    internal val PREF_KEY_IS_SYNC_ENABLED: String = StringDecoder.getDecodedStringCached("84792")

    /** Key for the last-sync timestamp in Preference. */
    internal val PREF_KEY_LAST_SYNC_TIME: String = StringDecoder.getDecodedStringCached("84793")

    /** Default value returned by [GeofenceSyncDataSource.getLastSyncTime] when nothing has been stored yet (0L). */
    const val DEFAULT_LAST_SYNC_TIME: Long = 0L

    /** Default value returned by [GeofenceSyncDataSource.isGeofenceSyncEnabled] when nothing has been stored yet. */
    const val DEFAULT_IS_GEO_SYNC_ENABLED: Boolean = false
}
