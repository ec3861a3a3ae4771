package sdk.core.instance

import android.content.Context
import app.model.SdkInstance
import sdk.core.instance.network.NetworkAuthorization
import sdk.mobile.core.internal.model.db.DbAccessor
import sdk.mobile.core.internal.model.db.KeyValueStore
import sdk.platform.core.instance.storage.preference.SharedPreferenceStorage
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

    /** Whether the instance may store data and call its server: the app is enabled in its remote config. */
    fun isStorageAndAPICallEnabled(context: Context, sdkInstance: SdkInstance): Boolean =
        sdkInstance.remoteConfig.isAppEnabled()
}
