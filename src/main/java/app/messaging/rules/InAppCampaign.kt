package app.messaging.rules

import app.sdk.inapp.internal.model.rules.CampaignMeta

/** An in-app campaign: its type, how often it was shown ([campaignState]) and its rules. */
class InAppCampaign(val campaignType: String, val campaignState: DisplayState, val campaignMeta: CampaignMeta) {
    override fun toString(): String = "InAppCampaign(campaignType=$campaignType, campaignState=$campaignState, campaignMeta=$campaignMeta)"
}
