package app.campaign.tracking

/**
 * Runnable that hands a campaign list to [CampaignManager.scheduleList].
 */
internal class ScheduleListTask(
    private val campaignManager: CampaignManager,
    private val list: List<Campaign?>
) : Runnable {
    /**
     * Elements may be null; they reach scheduleList unfiltered.
     */
    override fun run() {
        campaignManager.scheduleList(list)
    }
}
