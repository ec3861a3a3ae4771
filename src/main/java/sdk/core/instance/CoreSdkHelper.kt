package sdk.core.instance

import android.content.Context
import app.model.PushTokens
import app.model.SdkInstance
import app.model.SdkStatus
import app.analytics.campaign.CampaignParams
import sdk.analytics.lib.core.tracking.sync.LogoutReason
import sdk.core.instance.network.NetworkAuthorization
import sdk.mobile.core.internal.model.db.DbAccessor
import sdk.mobile.core.internal.model.db.KeyValueStore
import sdk.platform.core.instance.storage.preference.SharedPreferenceStorage
import sdk.platform.core.instance.storage.preference.PreferenceKeys
import storage.database.DatabaseAdapter

/** What the SDK's modules take from its core for one instance: storage and the device's authorization. */
object CoreSdkHelper {
    private val accessors = mutableMapOf<String, DbAccessor>()
    private val authorizations = mutableMapOf<String, NetworkAuthorization>()

    /** The instance's storage, opened once: preferences and database named after the instance id. */
    fun getDataAccessor(context: Context, sdkInstance: SdkInstance): DbAccessor = synchronized(accessors) {
        val id = sdkInstance.instanceMeta.instanceId
        accessors.getOrPut(id) {
            val appContext = context.applicationContext ?: context
            DbAccessor(
                SharedPreferenceStorage(appContext.getSharedPreferences("sdk_pref_$id", Context.MODE_PRIVATE)),
                DatabaseAdapter(KeyValueStore.Helper(appContext, "sdk_db_$id")),
            )
        }
    }

    fun getAuthorizationHandlerInstance(context: Context, sdkInstance: SdkInstance): NetworkAuthorization =
        synchronized(authorizations) {
            authorizations.getOrPut(sdkInstance.instanceMeta.instanceId) {
                NetworkAuthorization(getDataAccessor(context, sdkInstance).preference)
            }
        }

    /** The SDK is enabled unless the app switched it off for the instance. */
    fun getSdkStatus(context: Context, sdkInstance: SdkInstance): SdkStatus =
        SdkStatus(getDataAccessor(context, sdkInstance).preference.getBoolean(KEY_SDK_ENABLED, true))

    /** The instance's push tokens as the push module stored them (empty until it has one). */
    fun getPushTokens(context: Context, sdkInstance: SdkInstance): PushTokens {
        val preference = getDataAccessor(context, sdkInstance).preference
        return PushTokens(preference.getString(KEY_FCM_TOKEN, "").orEmpty(), preference.getString(KEY_OEM_TOKEN, "").orEmpty())
    }

    /** Whether the instance may keep a device id (the app can switch it off and on). */
    fun storeDeviceIdPreference(context: Context, sdkInstance: SdkInstance, isEnabled: Boolean) =
        getDataAccessor(context, sdkInstance).preference.putBoolean(KEY_DEVICE_ID_STORAGE, isEnabled)

    fun isDeviceIdStorageEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        getDataAccessor(context, sdkInstance).preference.getBoolean(KEY_DEVICE_ID_STORAGE, true)

    /** The user's unique id stored for the instance, if its storage has been opened. */
    fun getUserUniqueId(sdkInstance: SdkInstance): String? = synchronized(accessors) {
        accessors[sdkInstance.instanceMeta.instanceId]
    }?.preference?.getString(PreferenceKeys.KEY_USER_ATTRIBUTE_UNIQUE_ID, null)

    const val KEY_DEVICE_ID_STORAGE = "device_id_storage_enabled"
    const val KEY_SDK_ENABLED = "sdk_enabled"
    const val KEY_FCM_TOKEN = "push_token_fcm"
    const val KEY_OEM_TOKEN = "push_token_oem"

    /** Whether the instance may store data and call its server: the app is enabled in its remote config. */
    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        sdkInstance.remoteConfig.isAppEnabled() && getSdkStatus(context, sdkInstance).isEnabled

    /**
     * A push campaign's notification was tapped, with the traffic source it carries. The session
     * tracker and the data sync are not in the build yet (SessionTracker, SyncManager,
     * RemoteConfigSync), so these three only log for now.
     */
    fun onNotificationClicked(context: Context, sdkInstance: SdkInstance, source: CampaignParams?) =
        sdkInstance.logger.log { "CoreSdkHelper onNotificationClicked() : $source" }

    fun syncRemoteConfig(context: Context, sdkInstance: SdkInstance) =
        sdkInstance.logger.log { "CoreSdkHelper syncRemoteConfig()" }

    fun syncTrackedData(context: Context, sdkInstance: SdkInstance, reason: LogoutReason) =
        sdkInstance.logger.log { "CoreSdkHelper syncTrackedData() : $reason" }

    /** Whether the instance has finished its initialisation. */
    fun getInstanceState(sdkInstance: SdkInstance): app.model.InstanceState =
        InstanceCacheRegistry.getCacheForInstance(sdkInstance).instanceState
}
