/*
 * Implements PreferenceStorage over a SharedPreferences that may be null. When it is null, reads
 * fall back to their defaultValue, except getString, which returns null, and every write, removal
 * and clear does nothing. Each write opens its own editor and calls apply, so separate puts are
 * not grouped into one atomic change.
 */
package sdk.platform.core.instance.storage.preference

import android.content.SharedPreferences
import app.broadcast.ScorePrefs

internal class SharedPreferenceStorage(
    private val preferences: SharedPreferences?,
) : PreferenceStorage {
    override fun clearData() {
        // Uses commit, which writes synchronously, unlike the puts, which use apply.
        preferences?.edit()?.clear()?.commit()
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean =
        preferences?.getBoolean(key, defaultValue) ?: defaultValue

    override fun getInt(key: String, defaultValue: Int): Int =
        preferences?.getInt(key, defaultValue) ?: defaultValue

    override fun getLong(key: String, defaultValue: Long): Long =
        preferences?.getLong(key, defaultValue) ?: defaultValue

    /**
     * Gives callers the raw, possibly null object, which bypasses the null handling in this class.
     */
    override fun getPreference(): SharedPreferences? {
        return preferences
    }

    override fun getString(key: String, defaultValue: String?): String? =
        if (preferences != null) ScorePrefs.getString(preferences, key, defaultValue) else null

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        preferences?.getStringSet(key, defaultValue) ?: defaultValue

    override fun putBoolean(key: String, value: Boolean) {
        preferences?.edit()?.putBoolean(key, value)?.apply()
    }

    override fun putInt(key: String, value: Int) {
        preferences?.edit()?.putInt(key, value)?.apply()
    }

    override fun putLong(key: String, value: Long) {
        preferences?.edit()?.putLong(key, value)?.apply()
    }

    override fun putString(key: String, value: String) {
        preferences?.edit()?.putString(key, value)?.apply()
    }

    override fun putStringSet(key: String, stringSet: Set<String>) {
        preferences?.edit()?.putStringSet(key, stringSet)?.apply()
    }

    override fun removeKey(key: String) {
        preferences?.edit()?.remove(key)?.apply()
    }
}
