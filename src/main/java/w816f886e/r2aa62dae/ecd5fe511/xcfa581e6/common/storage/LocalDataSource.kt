/*
 * Keeps one instance's push settings and seen campaign ids, writing the log flag and
 * permission-request count to its preferences and the campaign ids to its key-value store.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.storage

import android.content.Context
import app.model.SdkInstance
import sdk.core.instance.CoreSdkHelper

/** The push module's storage of one instance: its preferences and key-value store. */
class LocalDataSource(private val context: Context, private val sdkInstance: SdkInstance) {

    /**
     * A getter, so the accessor is fetched from CoreSdkHelper on every use instead of being held.
     */
    private val accessor get() = CoreSdkHelper.getDataAccessor(context, sdkInstance)

    fun isEnabled(): Boolean = CoreSdkHelper.isStorageAndAPICallEnabled(context, sdkInstance)

    fun storeLogStatus(status: Boolean) = accessor.preference.putBoolean(KEY_LOG_STATUS, status)

    /**
     * Campaign ids share one key prefix, so id abc sits under push_campaign_abc; only the key's
     * presence is checked, and storeCampaignId saves the id itself as the value.
     */
    fun doesCampaignExists(campaignId: String): Boolean = accessor.keyValueStore.get(KEY_CAMPAIGN + campaignId) != null

    fun storeCampaignId(campaignId: String) = accessor.keyValueStore.put(KEY_CAMPAIGN + campaignId, campaignId)

    fun updatePushPermissionRequestCount(count: Int) = accessor.preference.putInt(KEY_PERMISSION_REQUESTS, count)

    private companion object {
        const val KEY_LOG_STATUS = "push_log_status"
        const val KEY_CAMPAIGN = "push_campaign_"
        const val KEY_PERMISSION_REQUESTS = "push_permission_request_count"
    }
}
