/*
 * Persists the trigger module's data for one SDK instance: the campaign list as one JSON array
 * string in the key-value store, and the sync time, last show time, global delay and
 * do-not-disturb window in the preferences. Each read parses afresh, so changing a returned
 * campaign has no effect until the list is stored again. KEY_CAMPAIGNS is visible within the
 * module so the database migrator moves the same entry.
 */
package app.brirerio.data.local

import android.content.Context
import app.brirerio.BrireRioConstants
import app.brirerio.data.CampaignParser
import app.brirerio.model.Campaign
import app.brirerio.model.DndTime
import app.model.SdkInstance
import org.json.JSONArray
import org.json.JSONObject
import sdk.core.instance.CoreSdkHelper
import sdk.mobile.core.internal.model.db.DbAccessor

/** The trigger module's stored data: campaigns in the key-value store, times and settings in the preferences. */
class LocalTriggerDataSource(
    private val context: Context,
    private val dataAccessor: DbAccessor,
    private val sdkInstance: SdkInstance,
) {
    fun isStorageAndAPICallEnabled(): Boolean = CoreSdkHelper.isStorageAndAPICallEnabled(context, sdkInstance)

    fun getCampaigns(): List<Campaign> {
        // No stored entry gives an empty list; stored text that is not a JSON array makes
        // JSONArray throw JSONException.
        val stored = dataAccessor.keyValueStore.get(KEY_CAMPAIGNS)?.value ?: return emptyList()
        return CampaignParser.campaignsFromJson(JSONArray(stored))
    }

    fun storeCampaigns(campaigns: List<Campaign>) {
        val array = JSONArray()
        campaigns.forEach { array.put(CampaignParser.campaignToJson(it)) }
        // Overwrites the whole stored list; an empty list is stored as an empty array.
        dataAccessor.keyValueStore.put(KEY_CAMPAIGNS, array.toString())
    }

    fun getLastSyncTime(): Long = dataAccessor.preference.getLong(KEY_LAST_SYNC, BrireRioConstants.DEFAULT_LAST_SYNC_TIME)

    fun storeLastSyncTime(time: Long) = dataAccessor.preference.putLong(KEY_LAST_SYNC, time)

    fun getLastShowTime(): Long = dataAccessor.preference.getLong(KEY_LAST_SHOW, BrireRioConstants.DEFAULT_LAST_SHOW_TIME)

    fun storeLastShowTime(time: Long) = dataAccessor.preference.putLong(KEY_LAST_SHOW, time)

    fun getGlobalDelay(): Long = dataAccessor.preference.getLong(KEY_GLOBAL_DELAY, BrireRioConstants.DEFAULT_GLOBAL_DELAY)

    fun storeGlobalDelay(delay: Long) = dataAccessor.preference.putLong(KEY_GLOBAL_DELAY, delay)

    fun getDndTime(): DndTime? =
        dataAccessor.preference.getString(KEY_DND, null)?.let { CampaignParser.dndFromJson(JSONObject(it)) }

    fun storeDndTime(dnd: JSONObject?) {
        // Null removes the key, so getDndTime returns null rather than an older window.
        if (dnd == null) dataAccessor.preference.removeKey(KEY_DND) else dataAccessor.preference.putString(KEY_DND, dnd.toString())
    }

    fun clearData() {
        dataAccessor.keyValueStore.delete(KEY_CAMPAIGNS)
        // Removes every key the class writes, so each getter returns its default afterwards.
        listOf(KEY_LAST_SYNC, KEY_LAST_SHOW, KEY_GLOBAL_DELAY, KEY_DND).forEach(dataAccessor.preference::removeKey)
    }

    internal companion object {
        const val KEY_CAMPAIGNS = "rtt_campaigns"
        private const val KEY_LAST_SYNC = "rtt_last_sync_time"
        private const val KEY_LAST_SHOW = "rtt_last_show_time"
        private const val KEY_GLOBAL_DELAY = "rtt_global_delay"
        private const val KEY_DND = "rtt_dnd_time"
    }
}
