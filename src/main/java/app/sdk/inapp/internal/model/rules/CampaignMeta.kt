package app.sdk.inapp.internal.model.rules

import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.model.event.InAppPosition
import app.messaging.rules.DelayedRules
import app.messaging.rules.PriorityCapping
import app.messaging.rules.TriggerCondition
import app.sdk.inapp.internal.model.category.CampaignCategory
import org.json.JSONObject

/**
 * The rules of one in-app campaign as synced: when it expires (seconds), where and after what
 * delay it may show ([displayControl]), its priority and frequency caps ([deliveryControl]), and the
 * event path that triggers it ([trigger], null for a general campaign).
 */
class CampaignMeta(
    val campaignId: String,
    val campaignName: String,
    val expiryTime: Long,
    val lastUpdatedTime: Long,
    val displayControl: DelayedRules,
    val templateType: String,
    val deliveryControl: PriorityCapping,
    val trigger: TriggerCondition?,
    val campaignContext: JSONObject?,
    val inAppType: InAppType?,
    val supportedOrientations: Set<String>,
    val campaignSubType: CampaignCategory,
    val position: InAppPosition?,
    val isTestCampaign: Boolean,
) {
    override fun toString(): String = "CampaignMeta(campaignId=$campaignId, templateType=$templateType, expiryTime=$expiryTime)"
}
