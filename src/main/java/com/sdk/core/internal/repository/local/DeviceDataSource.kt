/*
 * Declares what one SDK instance keeps on the device. It covers the SDK switch and config,
 * registration and ids, the user session, user and device attributes, and the event queue with its
 * batches. DeviceDataSourceImpl below keeps flags and counters in preferences and the lists as
 * JSON.
 */
package com.sdk.core.internal.repository.local

import app.analytics.campaign.UserSession
import app.model.SdkStatus
import app.sdk.core.internal.model.data.models.TrackedAttribute
import org.json.JSONObject
import sdk.mobile.core.internal.model.database.entity.StoredEvent
import sdk.platform.core.model.environment.SdkEnvironment

/** What an SDK instance keeps on the device: its state, the tracked attributes and the events not yet sent. */
internal interface DeviceDataSource {
    /**
     * Only the enabled flag of the status is kept.
     */
    fun storeSdkStatus(status: SdkStatus)
    fun storeDataTrackingOptOut(optedOut: Boolean)
    /**
     * Reads false when nothing was stored.
     */
    fun isDataTrackingOptedOut(): Boolean
    val isDebugLogEnabled: Boolean

    /**
     * Returns null when no configuration has been stored.
     */
    fun getRemoteConfiguration(): String?
    fun storeRemoteConfiguration(configuration: String)
    fun deleteRemoteConfig()
    /**
     * Returns 0 until a sync time is stored.
     */
    fun getConfigSyncTime(): Long
    fun storeConfigSyncTime(time: Long)
    fun getMoEngageEnvironment(): SdkEnvironment?
    fun storeMoEngageEnvironment(environment: SdkEnvironment)
    fun storeNetworkDataEncryptionKey(key: String)
    fun getNetworkDataEncryptionKey(): String?

    fun isDeviceRegistered(): Boolean
    /**
     * Device registration is kept through clearData; only user registration is reset there.
     */
    fun storeDeviceRegistrationState(isRegistered: Boolean)
    fun isUserRegistered(): Boolean
    fun storeUserRegistrationState(isRegistered: Boolean)
    fun getDeviceId(): String?
    fun storeDeviceId(deviceId: String)
    fun storeNotificationPermissionTrackedTime(time: Long)

    fun getUserSession(): UserSession?
    fun storeUserSession(session: UserSession)
    /**
     * deleteSessionData does the same thing in the implementation.
     */
    fun clearSessionData()
    fun deleteSessionData()

    fun addOrUpdateAttribute(attribute: TrackedAttribute)
    fun getAttributeByName(name: String): TrackedAttribute?
    fun deleteUserAttributes()
    /**
     * Writes the unique id and also stores the attribute itself.
     */
    fun storeUserAttributeUniqueId(attribute: TrackedAttribute)
    fun getUserUniqueId(): String?
    fun getDeviceAttribute(name: String): String?
    fun storeDeviceAttribute(name: String, value: String)
    fun deleteDeviceAttributes()
    /**
     * Returns null both when nothing is stored and when an empty set is stored.
     */
    fun getSentScreenNames(): Set<String>?
    fun storeSentScreenNames(screenNames: Set<String>)

    /**
     * Returns the id given to the event. deleteEvents later matches on that id.
     */
    fun addEvent(event: StoredEvent): Long
    /**
     * Returns at most limit events, oldest first, and leaves them stored.
     */
    fun getEvents(limit: Int): List<StoredEvent>
    fun deleteEvents(events: List<StoredEvent>)
    fun deleteDatapoints()
    fun addBatch(batch: JSONObject)
    fun getBatches(): List<JSONObject>
    /**
     * Removes every batch whose BATCH_ID field equals batchId.
     */
    fun deleteBatch(batchId: String)
    fun deleteDataBatches()
    fun getBatchNumber(): Long
    fun storeBatchNumber(number: Long)
    fun storeLastFailedBatchSyncData(data: String)
    fun deleteLastFailedBatchSyncData()

    /** Wipes what the instance tracked for its user (attributes, events, batches, session, registration). */
    fun clearData()
}
