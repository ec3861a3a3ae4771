/*
 * Turns the configuration JSON from the SDK's server into a RemoteConfig. fromJson strips an
 * optional "data" envelope, and mapPayloadToConfig reads the resulting object with org.json's opt
 * getters, so a missing key falls back to a default instead of throwing.
 */
package sdk.core.instance.config

import org.json.JSONArray
import org.json.JSONObject

/** Reads the remote configuration as the SDK's server sends it; a missing field keeps its default. */
internal class RemoteConfigMapper {

    /**
     * When "data" is absent or is not an object, the json itself is the payload, so wrapped and
     * bare answers both work.
     */
    fun fromJson(json: JSONObject): JSONObject = json.optJSONObject("data") ?: json

    /**
     * A missing key, or one that is not an array, gives an empty set; repeated strings collapse
     * into one.
     */
    private fun JSONArray?.toSet(): Set<String> = this?.let { array -> (0 until array.length()).map { array.getString(it) }.toSet() } ?: emptySet()

    fun mapPayloadToConfig(payload: JSONObject): RemoteConfig {
        // A default RemoteConfig supplies the fallbacks, and the module flags and log settings use
        // literals that match it. Example: {"sync_interval": 600000} gives syncInterval 600000 and
        // leaves every other value at its default, such as rttConfig.syncInterval 900000.
        val default = RemoteConfig()
        return RemoteConfig(
            appEnabled = payload.optBoolean("app_enabled", default.isAppEnabled()),
            syncInterval = payload.optLong("sync_interval", default.syncInterval),
            moduleStatus = RemoteConfig.ModuleStatus(
                payload.optBoolean("in_app_enabled", true),
                payload.optBoolean("push_amp_enabled", true),
                payload.optBoolean("rtt_enabled", true),
            ),
            rttConfig = RemoteConfig.RttConfig(payload.optLong("rtt_sync_interval", default.rttConfig.syncInterval)),
            analyticsConfig = RemoteConfig.AnalyticsConfig(
                payload.optJSONArray("source_identifiers").toSet(),
                payload.optLong("session_inactive_duration", default.analyticsConfig.sessionInActiveDuration),
            ),
            logConfig = RemoteConfig.RemoteLogConfig(payload.optBoolean("log_enabled", false), payload.optInt("log_level", 0)),
            dataTrackingConfig = RemoteConfig.DataTrackingConfig(
                payload.optLong("user_attribute_cache_time", default.dataTrackingConfig.userAttributeCacheTime),
                payload.optJSONArray("blacklisted_user_attributes").toSet(),
                payload.optJSONArray("blocked_unique_id_regex").toSet(),
                payload.optLong("periodic_flush_time", default.dataTrackingConfig.periodicFlushTime),
            ),
        )
    }
}
