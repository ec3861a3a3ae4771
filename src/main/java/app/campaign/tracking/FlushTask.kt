/*
 * Defers the manager's flush until whatever thread or executor runs this task.
 */
package app.campaign.tracking

/**
 * Runnable that calls [CampaignManager.flush].
 */
internal class FlushTask(private val campaignManager: CampaignManager) : Runnable {
    override fun run() {
        campaignManager.flush()
    }
}
