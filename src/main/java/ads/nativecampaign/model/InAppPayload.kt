package ads.nativecampaign.model

import app.campaign.inapp.trigger.model.type.InAppType
import app.campaign.model.event.InAppPosition
import app.sdk.inapp.engine.model.layout.Alignment
import org.json.JSONObject

/**
 * What the server sends for one in-app campaign to show: its identity, template, how it is drawn and
 * how long it stays (dismissInterval, in seconds; 0 keeps it until closed).
 */
abstract class InAppPayload(
    val campaignId: String,
    val campaignName: String,
    val campaignContext: JSONObject?,
    val templateType: String,
    val inAppType: InAppType,
    val supportedOrientations: Set<String>,
    val dismissInterval: Long,
) {
    override fun toString(): String = "InAppPayload(campaignId=$campaignId, templateType=$templateType, inAppType=$inAppType)"
}

/** A natively drawn campaign: its view tree starts at [primaryContainer]. */
class ContainerCampaign(
    campaignId: String,
    campaignName: String,
    campaignContext: JSONObject?,
    templateType: String,
    inAppType: InAppType,
    supportedOrientations: Set<String>,
    dismissInterval: Long,
    val primaryContainer: InAppContainer?,
    val position: InAppPosition,
    val alignment: Alignment,
) : InAppPayload(campaignId, campaignName, campaignContext, templateType, inAppType, supportedOrientations, dismissInterval)

/** A campaign drawn from HTML in a web view. */
class HtmlCampaignPayload(
    campaignId: String,
    campaignName: String,
    campaignContext: JSONObject?,
    templateType: String,
    supportedOrientations: Set<String>,
    dismissInterval: Long,
    val htmlContent: String,
) : InAppPayload(campaignId, campaignName, campaignContext, templateType, InAppType.HTML, supportedOrientations, dismissInterval)
