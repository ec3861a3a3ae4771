package app.campaign.tracking.model

import app.model.TriggerEvent

/**
 * A campaign under evaluation: its trigger graph, its expiry (epoch millis), the time its primary
 * event was last matched (0 when none), the time allowed after it for the secondary path, the job
 * scheduled for the end of that time (-1 when none) and the event that matched the primary path.
 */
class CampaignPathInfo(
    val campaignId: String,
    val campaignPath: Set<CampaignNode>,
    val campaignExpiryTime: Long,
    val allowedDurationForSecondaryCondition: Long,
    var primaryEventTime: Long = 0,
    var jobId: Int = -1,
    var lastPerformedPrimaryEvent: TriggerEvent? = null
) {
    override fun toString(): String =
        "CampaignPathInfo(campaignId=$campaignId, campaignPath=$campaignPath, campaignExpiryTime=$campaignExpiryTime, " +
            "allowedDurationForSecondaryCondition=$allowedDurationForSecondaryCondition, " +
            "primaryEventTime=$primaryEventTime, jobId=$jobId)"
}
