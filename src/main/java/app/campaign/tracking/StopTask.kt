/*
 * Defers the manager's stop until whatever thread or executor runs this task.
 */
package app.campaign.tracking

/**
 * Runnable that calls [CampaignManager.stop].
 */
internal class StopTask(private val campaignManager: CampaignManager) : Runnable {
    override fun run() {
        campaignManager.stop()
    }
}
