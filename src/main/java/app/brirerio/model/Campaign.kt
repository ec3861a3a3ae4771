package app.brirerio.model

import app.brirerio.BrireRioConstants
import org.json.JSONObject

/** How often and when a real-time trigger campaign may be delivered. */
class DeliveryControls(
    val priority: Long = 0,
    val shouldShowOffline: Boolean = false,
    val maxShowCount: Long = BrireRioConstants.MAX_SHOW_COUNT_INFINITE,
    val minimumDelay: Long = 0,
    val maxSyncDelay: Long = 0,
    val showDelay: Long = 0,
)

/** What the device has done with a campaign. */
class CampaignState(var showCount: Long = 0, var lastShowTime: Long = 0)

/** The do-not-disturb window ("HH:mm" to "HH:mm"). */
class DndTime(val startTime: String, val endTime: String)

/** A real-time trigger campaign as synced from the server. */
class Campaign(
    val campaignId: String,
    val campaignType: String,
    val status: String,
    val triggerEventName: String,
    val expiry: Long,
    val deliveryControls: DeliveryControls,
    val state: CampaignState,
    var notificationPayload: JSONObject?,
) {
    override fun toString(): String = "Campaign(campaignId=$campaignId, type=$campaignType, status=$status, " +
        "trigger=$triggerEventName, expiry=$expiry, showCount=${state.showCount})"
}

/** The server's answer for a campaign about to be shown to this user. */
class CampaignPayload(
    val isUserInSegment: Boolean,
    val shouldShowNotification: Boolean,
    val notificationPayload: JSONObject?,
)
