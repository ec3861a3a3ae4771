/*
 * Opens named SharedPreferences from the injected application context in private mode, readable
 * only by this app.
 */
package app.di.core.cache

import android.content.Context
import android.content.SharedPreferences

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

class SharedPrefsProvider @Inject constructor(@ApplicationContext private val context: Context) {
    /**
     * A given name maps to one preferences file, so equal names share stored values.
     */
    fun create(sharedPrefName: String): SharedPreferences {
        return context.getSharedPreferences(sharedPrefName, Context.MODE_PRIVATE)
    }
}
