/*
 * Converts between stored CampaignEntity rows, whose state and meta are JSON text, and
 * InAppCampaign objects. The meta goes through CampaignMetaSerializer and the state through the
 * two JSON helpers below.
 */
package app.campaign.trigger.data

import app.campaign.trigger.CampaignMetaSerializer
import app.campaign.trigger.model.CampaignEntity
import app.messaging.rules.DisplayState
import app.messaging.rules.InAppCampaign
import org.json.JSONObject

/** Turns stored campaigns into campaigns and back. */
class CampaignMapper {
    /**
     * Malformed state or meta text throws JSONException here.
     */
    fun campaignEntityToCampaign(entity: CampaignEntity): InAppCampaign = InAppCampaign(
        entity.campaignType,
        stateFromJson(JSONObject(entity.state)),
        CampaignMetaSerializer.metaFromJson(JSONObject(entity.meta)),
    )

    fun campaignToEntity(campaign: InAppCampaign): CampaignEntity = CampaignEntity(
        campaign.campaignMeta.campaignId,
        campaign.campaignType,
        toJson(campaign.campaignState).toString(),
        CampaignMetaSerializer.metaToJson(campaign.campaignMeta).toString(),
    )

    fun toJson(state: DisplayState): JSONObject = JSONObject()
        .put("show_count", state.showCount)
        .put("last_show_time", state.lastShowTime)
        .put("is_clicked", state.isClicked)

    /**
     * Missing keys read as 0, 0 and false, so {} gives DisplayState(0, 0, false), the same state
     * toJson writes out for those values.
     */
    fun stateFromJson(json: JSONObject): DisplayState =
        DisplayState(json.optLong("show_count"), json.optLong("last_show_time"), json.optBoolean("is_clicked"))
}
