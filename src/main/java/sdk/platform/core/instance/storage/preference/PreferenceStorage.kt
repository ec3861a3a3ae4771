/*
 * Declares one instance's preference access: typed getters that take a value to fall back on,
 * matching setters, key removal and clearing.
 */
package sdk.platform.core.instance.storage.preference

import android.content.SharedPreferences

/** The SDK's key-value preferences of one instance. */
interface PreferenceStorage {
    fun clearData()
    fun getBoolean(key: String, defaultValue: Boolean): Boolean
    fun getInt(key: String, defaultValue: Int): Int
    fun getLong(key: String, defaultValue: Long): Long
    /**
     * May return null, so callers must not assume a backing SharedPreferences exists.
     */
    fun getPreference(): SharedPreferences?
    fun getString(key: String, defaultValue: String?): String?
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>
    fun putBoolean(key: String, value: Boolean)
    fun putInt(key: String, value: Int)
    fun putLong(key: String, value: Long)
    fun putString(key: String, value: String)
    fun putStringSet(key: String, stringSet: Set<String>)
    fun removeKey(key: String)
}
