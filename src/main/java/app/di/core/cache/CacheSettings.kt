/*
 * Persists the remote configuration as raw JSON text in private preferences and turns it back into
 * an AppConfig with Moshi on every read. saveConfig stores whatever text it is given, so a
 * malformed entry only shows up later, when getConfig parses it.
 */
package app.di.core.cache

import android.content.Context
import app.di.data.config.AppConfig
import app.di.data.model.JsonConverter
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Keeps the last remote configuration (as JSON) so the next start can answer from it before a
 * fetch completes.
 */
@Singleton
class CacheSettings @Inject constructor(
    @ApplicationContext context: Context,
    private val dataConvert: JsonConverter
) {
    private val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
    private val moshi = Moshi.Builder().add(KotlinJsonAdapterFactory()).build()

    fun getConfig(): AppConfig? {
        val json = prefs.getString(KEY_CONFIG, null)
        // A missing or empty entry means nothing is cached yet, and no parse is tried.
        if (json.isNullOrEmpty()) return null
        // Malformed or mismatched JSON yields null, so a bad entry reads the same as no entry.
        return try {
            moshi.adapter(AppConfig::class.java).fromJson(json)
        } catch (e: Exception) {
            null
        }
    }

    fun saveConfig(json: String) {
        prefs.edit().putString(KEY_CONFIG, json).apply()
    }

    private companion object {
        const val PREFS_NAME = "cache_settings"
        const val KEY_CONFIG = "remote_config"
    }
}
