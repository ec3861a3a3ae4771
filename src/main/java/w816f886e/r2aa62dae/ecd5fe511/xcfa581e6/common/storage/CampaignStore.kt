/*
 * Declares the storage contract for push campaigns: saving payloads and reposts with an expiry,
 * recording clicks and log status, looking campaigns up by id, counting push permission requests,
 * remembering the last shown campaign and clearing data. It holds no state itself; all behaviour
 * comes from its implementation.
 */
package w816f886e.r2aa62dae.ecd5fe511.xcfa581e6.common.storage

import android.os.Bundle

import org.json.JSONException

import com.sdk.pushbase.model.NotificationPayload

internal interface CampaignStore {

    fun storeCampaign(campaignPayload: NotificationPayload): Long

    fun storeRepostCampaignPayload(notificationPayload: NotificationPayload, expiryTime: Long): Long

    fun storeLogStatus(status: Boolean)

    fun updateNotificationClick(pushPayload: Bundle): Int

    fun getCampaignExpiryTime(campaignId: String): Long

    fun getCampaignPayloadsForActiveCampaigns(): List<Bundle>

    fun doesCampaignExists(campaignId: String): Boolean

    fun getCampaignPayloadForCampaignId(campaignId: String): Bundle?

    fun updatePushPermissionRequestCount(count: Int)

    fun getPushPermissionRequestCount(): Int

    /**
     * Accepts null, matching the nullable result of getLastShownCampaignId.
     */
    fun storeLastShownCampaignId(campaignId: String?)

    fun getLastShownCampaignId(): String?

    @Throws(JSONException::class)
    fun hasPendingCampaignData(): Boolean

    fun getTemplatePayload(campaignId: String): NotificationPayload?

    fun clearData()
}
