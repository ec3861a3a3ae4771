package app.sdk.push.model.action

/** One action of a push campaign, known by its type. */
open class CampaignAction(val actionType: String)
