package storage

import android.content.Context
import app.model.SdkInstance
import core.data.response.StorageEncryptionStore
import sdk.core.instance.CoreSdkHelper
import sdk.mobile.core.internal.model.db.DbAccessor
import sdk.platform.core.instance.storage.preference.PreferenceStorage
import sdk.platform.core.instance.storage.preference.SharedPreferenceStorage

/**
 * Hands out the SDK's storage: each instance's preferences and database (opened once, by
 * [CoreSdkHelper]) and the preferences shared by every instance.
 */
internal object DataAccessorRegistry {
    private var commonPreference: PreferenceStorage? = null
    private val commonStorageHelper = StorageEncryptionStore()

    fun getDataAccessorForInstance(context: Context, sdkInstance: SdkInstance): DbAccessor =
        CoreSdkHelper.getDataAccessor(context, sdkInstance)

    fun getSharedPreference(context: Context, sdkInstance: SdkInstance): PreferenceStorage =
        getDataAccessorForInstance(context, sdkInstance).preference

    /** Preferences that belong to no instance (e.g. each app id's storage encryption state). */
    fun getCommonSharedPreferenceAccessor(context: Context): PreferenceStorage = synchronized(this) {
        commonPreference ?: SharedPreferenceStorage(
            context.applicationContext.getSharedPreferences("sdk_common_pref", Context.MODE_PRIVATE)
        ).also { commonPreference = it }
    }

    fun getCommonStorageHelper(): StorageEncryptionStore = commonStorageHelper
}
