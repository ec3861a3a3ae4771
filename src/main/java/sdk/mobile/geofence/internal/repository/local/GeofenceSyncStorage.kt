package sdk.mobile.geofence.internal.repository.local

import android.content.Context
import org.json.JSONObject
import sdk.core.instance.CoreSdkHelper
import app.model.SdkInstance
import sdk.mobile.core.internal.model.db.DbAccessor
import sdk.request.payload.BaseRequest
import app.device.id.NetworkHelper
import sdk.mobile.geofence.internal.model.GeofenceIdentifier

/**
 * Implementation of [GeofenceSyncDataSource] backed by the SDK's preferences and key-value store.
 *
 * ## Storage mapping
 * | Stored value | Storage |
 * |---|---|
 * | Geofence identifiers | [DbAccessor.getKeyValueStore] |
 * | Last sync timestamp | [DbAccessor.getPreference] |
 * | Geofence sync enabled flag | [DbAccessor.getPreference] |
 *
 * Identifiers are serialised to a JSON object (`geoId -> campaignId`) before persisting
 * and deserialised on read.
 *
 * @param context Application context, used for [NetworkHelper.buildBaseRequest] and
 *   [CoreSdkHelper] checks.
 * @param dataAccessor Access to the preferences and the key-value store.
 * @param sdkInstance Instance the data belongs to.
 */
class GeofenceSyncStorage(
    private val context: Context,
    private val dataAccessor: DbAccessor,
    private val sdkInstance: SdkInstance
) : GeofenceSyncDataSource {

    /** @see GeofenceSyncDataSource.baseRequest */
    override fun baseRequest(): BaseRequest {
        return NetworkHelper.buildBaseRequest(context, sdkInstance)
    }

    /** @see GeofenceSyncDataSource.clearData */
    override fun clearData() {
        clearStoredFenceIdentifiers()
        // Resetting to DEFAULT_LAST_SYNC_TIME (0) makes getLastSyncTime report the same value as
        // when nothing was ever stored. The enabled flag is left unchanged.
        storeLastSyncTime(GeofenceSyncKeys.DEFAULT_LAST_SYNC_TIME)
    }

    /** @see GeofenceSyncDataSource.clearStoredFenceIdentifiers */
    override fun clearStoredFenceIdentifiers() {
        dataAccessor.keyValueStore.delete(GeofenceSyncKeys.PREF_KEY_GEO_FENCE_LIST)
    }

    /** @see GeofenceSyncDataSource.isSdkEnabled */
    override fun isSdkEnabled(): Boolean {
        return CoreSdkHelper.getSdkStatus(context, sdkInstance).isEnabled
    }

    /**
     * Restores the stored fence identifiers by deserialising the JSON object stored in
     * the key-value store.
     *
     * @return List of fence identifiers (empty if nothing is persisted).
     */
    override fun getFenceIdentifiers(): List<GeofenceIdentifier> {
        // Returns an empty list when no entry is stored. A stored value that is not valid JSON
        // makes the JSONObject constructor throw JSONException, which is not caught here.
        val irFenceIdsObject = dataAccessor.keyValueStore.get(GeofenceSyncKeys.PREF_KEY_GEO_FENCE_LIST)?.value ?: return emptyList()
        val jsonObject = JSONObject(irFenceIdsObject)

        val list = mutableListOf<GeofenceIdentifier>()
        // The list follows the order of keys(), which need not match the order in which the
        // identifiers were stored.
        for (irId in jsonObject.keys()) {
            // getString converts a non-string value to its text form.
            val campaignId = jsonObject.getString(irId)
            list.add(GeofenceIdentifier(irId, campaignId))
        }
        return list
    }

    /** @see GeofenceSyncDataSource.getLastSyncTime */
    override fun getLastSyncTime(): Long {
        // Returns DEFAULT_LAST_SYNC_TIME (0) until storeLastSyncTime has written a value.
        return dataAccessor.preference.getLong(
            GeofenceSyncKeys.PREF_KEY_LAST_SYNC_TIME,
            GeofenceSyncKeys.DEFAULT_LAST_SYNC_TIME
        )
    }

    /** @see GeofenceSyncDataSource.getPushId */
    override fun getPushId(): String {
        // The FCM token is returned as the core helper supplies it, with no check here.
        return CoreSdkHelper.getPushTokens(context, sdkInstance).fcmToken
    }

    /** @see GeofenceSyncDataSource.isGeofenceSyncEnabled */
    override fun isGeofenceSyncEnabled(): Boolean {
        // Returns DEFAULT_IS_GEO_SYNC_ENABLED (false) until storeIsGeofenceSyncEnabled has written
        // a value.
        return dataAccessor.preference.getBoolean(
            GeofenceSyncKeys.PREF_KEY_IS_SYNC_ENABLED,
            GeofenceSyncKeys.DEFAULT_IS_GEO_SYNC_ENABLED
        )
    }

    /** @see GeofenceSyncDataSource.isStorageAndAPICallEnabled */
    override fun isStorageAndAPICallEnabled(): Boolean{
        return CoreSdkHelper.isStorageAndAPICallEnabled(context, sdkInstance)
    }

    /**
     * Serialises the given fence identifiers into a JSON object and writes
     * it to the key-value store.
     *
     * **Overwrite semantics:** The stored list is always replaced entirely with the
     * supplied [identifiers].
     *
     * @param identifiers The complete list of fence identifiers.
     */
    override fun storeFenceIdentifiers(identifiers: List<GeofenceIdentifier>) {
        // Each geoId becomes one key. A repeated geoId keeps only the last campaignId, so
        // [("a","c1"), ("a","c2"), ("b","c3")] is stored as {"a":"c2","b":"c3"} and reads back as
        // two identifiers.
        val irFenceIdsObject = JSONObject().apply {
            identifiers.forEach { put(it.geoId,it.campaignId) }
        }
        dataAccessor.keyValueStore.put(GeofenceSyncKeys.PREF_KEY_GEO_FENCE_LIST, irFenceIdsObject.toString())
    }

    /** @see GeofenceSyncDataSource.storeIsGeofenceSyncEnabled */
    override fun storeIsGeofenceSyncEnabled(isGeofenceSyncEnabled: Boolean) {
        dataAccessor.preference.putBoolean(GeofenceSyncKeys.PREF_KEY_IS_SYNC_ENABLED, isGeofenceSyncEnabled)
    }

    /** @see GeofenceSyncDataSource.storeLastSyncTime */
    override fun storeLastSyncTime(lastSyncTime: Long) {
        dataAccessor.preference.putLong(GeofenceSyncKeys.PREF_KEY_LAST_SYNC_TIME, lastSyncTime)
    }
}
