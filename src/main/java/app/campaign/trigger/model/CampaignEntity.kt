package app.campaign.trigger.model

/** An in-app campaign as stored: its id, type, shown state and rules, each as JSON text. */
data class CampaignEntity(val campaignId: String, val campaignType: String, val state: String, val meta: String)
