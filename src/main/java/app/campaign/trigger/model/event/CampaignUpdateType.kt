package app.campaign.trigger.model.event

/** A change to an in-app campaign's display state. */
enum class CampaignUpdateType {
    SHOWN
}
