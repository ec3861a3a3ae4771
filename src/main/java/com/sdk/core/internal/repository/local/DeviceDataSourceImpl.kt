/*
 * Keeps an SDK instance's flags, ids, counters and timestamps in preferences. Lists and maps go
 * into the key-value store as JSON text: the event queue, batches, user and device attributes, and
 * the session. Each list change reads the whole JSON, edits it and writes it back. That edit runs
 * under lock, so two concurrent writers cannot drop each other's entries. Reads take no lock and
 * see whichever write finished last. clearData wipes the user-tracked part and keeps device-level
 * state.
 */
package com.sdk.core.internal.repository.local

import android.content.Context
import app.analytics.campaign.UserSession
import app.model.SdkInstance
import app.model.SdkStatus
import app.sdk.core.internal.model.data.models.TrackedAttribute
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.CoreSdkHelper
import sdk.mobile.core.internal.model.database.entity.StoredEvent
import sdk.mobile.core.internal.model.db.DbAccessor
import sdk.platform.core.instance.storage.preference.PreferenceKeys
import sdk.platform.core.model.environment.SdkEnvironment

/**
 * Keeps an instance's scalars in its preferences and its lists (events, batches, attributes) as
 * JSON in its key-value table.
 */
internal class DeviceDataSourceImpl(
    private val context: Context,
    dataAccessor: DbAccessor,
    private val sdkInstance: SdkInstance,
) : DeviceDataSource {

    private val preference = dataAccessor.preference
    private val store = dataAccessor.keyValueStore
    /**
     * Guards the read-modify-write of the stored JSON values and the event id counter.
     */
    private val lock = Any()

    /**
     * A missing key gives an empty array. A stored value that is not a JSON array makes JSONArray
     * throw JSONException.
     */
    private fun readArray(key: String): JSONArray = store.get(key)?.let { JSONArray(it.value) } ?: JSONArray()

    /**
     * A missing key gives an empty object. Text that is not a JSON object throws JSONException.
     */
    private fun readObject(key: String): JSONObject = store.get(key)?.let { JSONObject(it.value) } ?: JSONObject()

    /**
     * getJSONObject throws if any element is not an object.
     */
    private fun objects(array: JSONArray): List<JSONObject> = (0 until array.length()).map { array.getJSONObject(it) }

    override fun storeSdkStatus(status: SdkStatus) = preference.putBoolean(CoreSdkHelper.KEY_SDK_ENABLED, status.isEnabled)

    override fun storeDataTrackingOptOut(optedOut: Boolean) =
        preference.putBoolean(PreferenceKeys.KEY_DATA_TRACKING_PREFERENCE, optedOut)

    override fun isDataTrackingOptedOut(): Boolean = preference.getBoolean(PreferenceKeys.KEY_DATA_TRACKING_PREFERENCE, false)

    override val isDebugLogEnabled: Boolean get() = preference.getBoolean(PreferenceKeys.KEY_DEBUG_LOGS_STATUS, false)

    override fun getRemoteConfiguration(): String? = store.get(PreferenceKeys.KEY_REMOTE_CONFIGURATION)?.value

    override fun storeRemoteConfiguration(configuration: String) = store.put(PreferenceKeys.KEY_REMOTE_CONFIGURATION, configuration)

    override fun deleteRemoteConfig() = store.delete(PreferenceKeys.KEY_REMOTE_CONFIGURATION)

    override fun getConfigSyncTime(): Long = preference.getLong(PreferenceKeys.KEY_LAST_CONFIG_SYNC_TIME, 0L)

    override fun storeConfigSyncTime(time: Long) = preference.putLong(PreferenceKeys.KEY_LAST_CONFIG_SYNC_TIME, time)

    /**
     * The environment is stored by enum name. A name matching no current entry reads as null
     * instead of throwing.
     */
    override fun getMoEngageEnvironment(): SdkEnvironment? =
        preference.getString(PreferenceKeys.KEY_MOENGAGE_ENVIRONMENT, null)?.let { name ->
            SdkEnvironment.values().firstOrNull { it.name == name }
        }

    override fun storeMoEngageEnvironment(environment: SdkEnvironment) =
        preference.putString(PreferenceKeys.KEY_MOENGAGE_ENVIRONMENT, environment.name)

    override fun storeNetworkDataEncryptionKey(key: String) = preference.putString(PreferenceKeys.KEY_NETWORK_DATA_ENCRYPTION_KEY, key)

    override fun getNetworkDataEncryptionKey(): String? = preference.getString(PreferenceKeys.KEY_NETWORK_DATA_ENCRYPTION_KEY, null)

    override fun isDeviceRegistered(): Boolean = preference.getBoolean(PreferenceKeys.KEY_DEVICE_REGISTRATION_STATE, false)

    override fun storeDeviceRegistrationState(isRegistered: Boolean) =
        preference.putBoolean(PreferenceKeys.KEY_DEVICE_REGISTRATION_STATE, isRegistered)

    override fun isUserRegistered(): Boolean = preference.getBoolean(PreferenceKeys.KEY_USER_REGISTRATION_STATE, false)

    override fun storeUserRegistrationState(isRegistered: Boolean) =
        preference.putBoolean(PreferenceKeys.KEY_USER_REGISTRATION_STATE, isRegistered)

    override fun getDeviceId(): String? = preference.getString(PreferenceKeys.KEY_DEVICE_ID_TRACKING_STATE, null)

    override fun storeDeviceId(deviceId: String) = preference.putString(PreferenceKeys.KEY_DEVICE_ID_TRACKING_STATE, deviceId)

    override fun storeNotificationPermissionTrackedTime(time: Long) =
        preference.putLong(PreferenceKeys.KEY_PUSH_PERMISSION_TRACKED_TIME, time)

    /**
     * Only the id, start_time and last_interaction_time fields round-trip; the third constructor
     * argument is always null. A missing last_interaction_time reads as 0, while a missing id or
     * start_time throws JSONException.
     */
    override fun getUserSession(): UserSession? = store.get(PreferenceKeys.KEY_USER_SESSION)?.let {
        val json = JSONObject(it.value)
        UserSession(json.getString("id"), json.getString("start_time"), null, json.optLong("last_interaction_time"))
    }

    /**
     * These field names must match the ones getUserSession reads.
     */
    override fun storeUserSession(session: UserSession) = store.put(
        PreferenceKeys.KEY_USER_SESSION,
        JSONObject().put("id", session.sessionId).put("start_time", session.startTime)
            .put("last_interaction_time", session.lastInteractionTime).toString()
    )

    override fun clearSessionData() = store.delete(PreferenceKeys.KEY_USER_SESSION)

    override fun deleteSessionData() = clearSessionData()

    /**
     * Attributes are keyed by name, so a second call with the same name replaces the first entry.
     * For example, tracking "city" twice leaves one entry holding the later value and time.
     */
    override fun addOrUpdateAttribute(attribute: TrackedAttribute) = synchronized(lock) {
        val attributes = readObject(KEY_USER_ATTRIBUTES)
        attributes.put(
            attribute.name,
            JSONObject().put("value", attribute.value).put("time", attribute.lastTrackedTime).put("type", attribute.dataType)
        )
        store.put(KEY_USER_ATTRIBUTES, attributes.toString())
    }

    override fun getAttributeByName(name: String): TrackedAttribute? =
        readObject(KEY_USER_ATTRIBUTES).optJSONObject(name)?.let {
            // A missing value, time or type field throws JSONException.
            TrackedAttribute(name, it.getString("value"), it.getLong("time"), it.getString("type"))
        }

    override fun deleteUserAttributes() = store.delete(KEY_USER_ATTRIBUTES)

    override fun storeUserAttributeUniqueId(attribute: TrackedAttribute) {
        // The preference is written before the attribute, outside the lock.
        preference.putString(PreferenceKeys.KEY_USER_ATTRIBUTE_UNIQUE_ID, attribute.value)
        addOrUpdateAttribute(attribute)
    }

    override fun getUserUniqueId(): String? = preference.getString(PreferenceKeys.KEY_USER_ATTRIBUTE_UNIQUE_ID, null)

    /**
     * optString with a null fallback gives null for a device attribute that was never stored.
     */
    override fun getDeviceAttribute(name: String): String? = readObject(KEY_DEVICE_ATTRIBUTES).optString(name, null)

    /**
     * The whole map is rewritten under lock, so concurrent writes of different names are all kept.
     */
    override fun storeDeviceAttribute(name: String, value: String) = synchronized(lock) {
        store.put(KEY_DEVICE_ATTRIBUTES, readObject(KEY_DEVICE_ATTRIBUTES).put(name, value).toString())
    }

    override fun deleteDeviceAttributes() = store.delete(KEY_DEVICE_ATTRIBUTES)

    /**
     * The empty-set default is turned into null, so callers get null whether nothing or an empty
     * set was stored.
     */
    override fun getSentScreenNames(): Set<String>? =
        preference.getStringSet(PreferenceKeys.KEY_ACTIVITY_SENT_LIST, emptySet()).takeIf { it.isNotEmpty() }

    override fun storeSentScreenNames(screenNames: Set<String>) =
        preference.putStringSet(PreferenceKeys.KEY_ACTIVITY_SENT_LIST, screenNames)

    override fun addEvent(event: StoredEvent): Long = synchronized(lock) {
        val events = readArray(KEY_EVENTS)
        // Ids come from a preference counter that starts at 0, and the first event gets 1. For
        // example, a counter at 41 gives id 42. deleteEvents never reuses an id, and clearData
        // does not reset the counter, so ids keep growing. The counter and the list are updated
        // under one lock so two adds cannot get the same id.
        val id = preference.getLong(KEY_LAST_EVENT_ID, 0L) + 1
        preference.putLong(KEY_LAST_EVENT_ID, id)
        events.put(JSONObject().put("id", id).put("time", event.time).put("data", event.dataPoint))
        store.put(KEY_EVENTS, events.toString())
        id
    }

    /**
     * Events are appended, so take(limit) returns the oldest. A negative limit makes take throw
     * IllegalArgumentException.
     */
    override fun getEvents(limit: Int): List<StoredEvent> = objects(readArray(KEY_EVENTS)).take(limit).map {
        StoredEvent(it.getLong("id"), it.getLong("time"), it.getJSONObject("data"))
    }

    /**
     * Events are removed by id only. Ids not in the stored list are ignored. Deleting ids {2, 3}
     * from [1, 2, 3, 4] leaves [1, 4].
     */
    override fun deleteEvents(events: List<StoredEvent>) = synchronized(lock) {
        val ids = events.map { it.id }.toSet()
        val left = objects(readArray(KEY_EVENTS)).filter { it.getLong("id") !in ids }
        store.put(KEY_EVENTS, JSONArray(left).toString())
    }

    override fun deleteDatapoints() = store.delete(KEY_EVENTS)

    override fun addBatch(batch: JSONObject) = synchronized(lock) {
        // The batch is appended without any check for an existing entry with the same batch id.
        store.put(KEY_BATCHES, readArray(KEY_BATCHES).put(batch).toString())
    }

    override fun getBatches(): List<JSONObject> = objects(readArray(KEY_BATCHES))

    override fun deleteBatch(batchId: String) = synchronized(lock) {
        val left = objects(readArray(KEY_BATCHES)).filter { it.optString(BATCH_ID) != batchId }
        store.put(KEY_BATCHES, JSONArray(left).toString())
    }

    override fun deleteDataBatches() = store.delete(KEY_BATCHES)

    override fun getBatchNumber(): Long = preference.getLong(PreferenceKeys.KEY_EVENTS_BATCH_NUMBER, 0L)

    override fun storeBatchNumber(number: Long) = preference.putLong(PreferenceKeys.KEY_EVENTS_BATCH_NUMBER, number)

    override fun storeLastFailedBatchSyncData(data: String) = preference.putString(PreferenceKeys.KEY_EVENTS_LAST_FAILED_BATCH_DATA, data)

    override fun deleteLastFailedBatchSyncData() = preference.removeKey(PreferenceKeys.KEY_EVENTS_LAST_FAILED_BATCH_DATA)

    /**
     * Removes events, batches, attributes, the session, the unique id, the sent screen names and
     * the last failed batch data, and marks the user unregistered. It keeps the device id, device
     * registration, remote config, sync time, environment, encryption key, batch number and event
     * id counter. Each step is a separate write, not one locked operation.
     */
    override fun clearData() {
        deleteDatapoints()
        deleteDataBatches()
        deleteUserAttributes()
        deleteDeviceAttributes()
        clearSessionData()
        preference.removeKey(PreferenceKeys.KEY_USER_ATTRIBUTE_UNIQUE_ID)
        preference.removeKey(PreferenceKeys.KEY_ACTIVITY_SENT_LIST)
        storeUserRegistrationState(false)
        deleteLastFailedBatchSyncData()
    }

    companion object {
        /**
         * All of these are key-value store keys except KEY_LAST_EVENT_ID, which is a preference
         * key.
         */
        private const val KEY_EVENTS = "sdk_events"
        private const val KEY_BATCHES = "sdk_batches"
        private const val KEY_USER_ATTRIBUTES = "sdk_user_attributes"
        private const val KEY_DEVICE_ATTRIBUTES = "sdk_device_attributes"
        private const val KEY_LAST_EVENT_ID = "sdk_last_event_id"
        /**
         * This is the field deleteBatch matches on when it removes a batch.
         */
        const val BATCH_ID = "batch_id"
    }
}
