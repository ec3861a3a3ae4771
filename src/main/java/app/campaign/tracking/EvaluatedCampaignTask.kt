package app.campaign.tracking

import app.model.TriggerEvent

/**
 * Runnable that hands a trigger event to [CampaignManager.evaluatedCampaign].
 */
internal class EvaluatedCampaignTask(
    private val campaignManager: CampaignManager,
    private val event: TriggerEvent
) : Runnable {
    /**
     * The event is fixed at construction; every run hands over that same instance.
     */
    override fun run() {
        campaignManager.evaluatedCampaign(event)
    }
}
