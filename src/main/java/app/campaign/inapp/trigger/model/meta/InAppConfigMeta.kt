package app.campaign.inapp.trigger.model.meta

import ads.nativecampaign.model.HtmlCampaignPayload
import ads.nativecampaign.model.InAppContainer
import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.model.event.InAppPosition
import org.json.JSONObject

/**
 * What is kept about an in-app while it is on screen: its campaign, the id of its root view
 * ([containerId]) and what is needed to take it down again.
 */
open class InAppConfigMeta(
    val instanceId: String,
    val campaignId: String,
    val containerId: Int,
    val supportedOrientations: Set<String>,
    val inAppType: InAppType,
    val templateType: String,
    val campaignName: String,
    val campaignContext: JSONObject?,
    val primaryContainer: InAppContainer?,
) {
    override fun toString(): String =
        "${javaClass.simpleName}(instanceId=$instanceId, campaignId=$campaignId, containerId=$containerId, templateType=$templateType)"
}

/** A positioned in-app (a nudge): it also keeps the screen position it occupies. */
class InAppConfigMetaWithContainer(
    instanceId: String,
    campaignId: String,
    containerId: Int,
    supportedOrientations: Set<String>,
    val position: InAppPosition,
    inAppType: InAppType,
    templateType: String,
    campaignName: String,
    campaignContext: JSONObject?,
    primaryContainer: InAppContainer?,
) : InAppConfigMeta(
    instanceId, campaignId, containerId, supportedOrientations, inAppType, templateType, campaignName,
    campaignContext, primaryContainer
)

/** An HTML in-app on screen. */
class HtmlInAppConfigMeta(instanceId: String, val payload: HtmlCampaignPayload) : InAppConfigMeta(
    instanceId, payload.campaignId, HTML_CONTAINER_ID, payload.supportedOrientations, InAppType.HTML,
    payload.templateType, payload.campaignName, payload.campaignContext, null
) {
    companion object {
        /** The id of the root view of every HTML in-app. */
        const val HTML_CONTAINER_ID = 20001
    }
}
