/*
 * Converts trigger campaigns between org.json objects and the model classes, and reads the
 * server's do-not-disturb window and per-campaign payload answer. campaignToJson writes exactly
 * the keys campaignFromJson reads, so a stored list reads back as the same campaigns, including
 * each campaign's show count and last show time. Reading is lenient: missing keys fall back to the
 * defaults given here, and only a blank campaign id rejects a campaign.
 */
package app.brirerio.data

import app.brirerio.BrireRioConstants
import app.brirerio.model.Campaign
import app.brirerio.model.CampaignPayload
import app.brirerio.model.CampaignState
import app.brirerio.model.DeliveryControls
import app.brirerio.model.DndTime
import org.json.JSONArray
import org.json.JSONObject

/** Campaigns, their states and the server's answers to and from JSON. */
internal object CampaignParser {

    fun campaignsFromJson(array: JSONArray?): List<Campaign> {
        if (array == null) return emptyList()
        // Elements that are not objects, or whose campaign id is blank, are dropped, so the result
        // can be shorter than the array; a null array gives an empty list.
        return (0 until array.length()).mapNotNull { index -> array.optJSONObject(index)?.let(::campaignFromJson) }
    }

    fun campaignFromJson(json: JSONObject): Campaign? {
        // The id is the only required field; a missing key reads as an empty string and rejects
        // the campaign.
        val campaignId = json.optString(BrireRioConstants.CAMPAIGN_ID).takeIf { it.isNotBlank() } ?: return null
        // A missing controls or state object is replaced by an empty one, so every value takes its
        // default below: max_show_count becomes MAX_SHOW_COUNT_INFINITE, and priority, show count
        // and the delays become 0.
        val controls = json.optJSONObject("delivery_controls") ?: JSONObject()
        val state = json.optJSONObject("state") ?: JSONObject()
        return Campaign(
            campaignId = campaignId,
            campaignType = json.optString("campaign_type"),
            status = json.optString("status"),
            triggerEventName = json.optJSONObject("trigger")?.optString("event_name").orEmpty(),
            expiry = json.optLong("expiry", 0),
            deliveryControls = DeliveryControls(
                priority = controls.optLong("priority", 0),
                shouldShowOffline = controls.optBoolean("show_offline", false),
                maxShowCount = controls.optLong("max_show_count", BrireRioConstants.MAX_SHOW_COUNT_INFINITE),
                minimumDelay = controls.optLong("min_delay", 0),
                maxSyncDelay = controls.optLong("max_sync_delay", 0),
                showDelay = controls.optLong("show_delay", 0),
            ),
            state = CampaignState(state.optLong("show_count", 0), state.optLong("last_show_time", 0)),
            notificationPayload = json.optJSONObject("payload"),
        )
    }

    fun campaignToJson(campaign: Campaign): JSONObject = JSONObject()
        .put(BrireRioConstants.CAMPAIGN_ID, campaign.campaignId)
        .put("campaign_type", campaign.campaignType)
        .put("status", campaign.status)
        .put("trigger", JSONObject().put("event_name", campaign.triggerEventName))
        .put("expiry", campaign.expiry)
        .put(
            "delivery_controls", JSONObject()
                .put("priority", campaign.deliveryControls.priority)
                .put("show_offline", campaign.deliveryControls.shouldShowOffline)
                .put("max_show_count", campaign.deliveryControls.maxShowCount)
                .put("min_delay", campaign.deliveryControls.minimumDelay)
                .put("max_sync_delay", campaign.deliveryControls.maxSyncDelay)
                .put("show_delay", campaign.deliveryControls.showDelay)
        )
        .put("state", JSONObject().put("show_count", campaign.state.showCount).put("last_show_time", campaign.state.lastShowTime))
        .put("payload", campaign.notificationPayload ?: JSONObject.NULL)

    fun dndFromJson(json: JSONObject?): DndTime? {
        val start = json?.optString("start").orEmpty()
        val end = json?.optString("end").orEmpty()
        // Both ends are required: {"start":"22:00"} with no end yields null, as does a null
        // object.
        return if (start.isBlank() || end.isBlank()) null else DndTime(start, end)
    }

    fun payloadFromJson(json: JSONObject): CampaignPayload = CampaignPayload(
        isUserInSegment = json.optBoolean("user_in_segment", false),
        shouldShowNotification = json.optBoolean("show_notification", false),
        notificationPayload = json.optJSONObject("payload"),
    )
}
