package app.campaign.tracking

/**
 * Runnable that hands a campaign list to [CampaignManager.reportList].
 */
internal class ReportListTask(
    private val campaignManager: CampaignManager,
    private val list: List<Campaign>
) : Runnable {
    /**
     * Forwards the list reference given at construction; run neither filters nor checks it.
     */
    override fun run() {
        campaignManager.reportList(list)
    }
}
