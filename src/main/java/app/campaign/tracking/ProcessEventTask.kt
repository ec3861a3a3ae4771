package app.campaign.tracking

import app.campaign.tracking.model.TriggerPoint

/**
 * Runnable that hands an event name and its trigger point to
 * [CampaignManager.processEvent].
 */
internal class ProcessEventTask(
    private val campaignManager: CampaignManager,
    private val eventName: String,
    private val triggerPoint: TriggerPoint?
) : Runnable {
    /**
     * A null trigger point is forwarded unchanged; run adds no check or exception handling.
     */
    override fun run() {
        campaignManager.processEvent(eventName, triggerPoint)
    }
}
