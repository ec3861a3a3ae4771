/*
 * Builds a log message when invoked: after the manager's prefix, three looked-up strings alternate
 * with the job id, campaign id and duration, in that order.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerScheduleLog1(
    private val manager: CampaignManager,
    private val jobId: Int,
    private val campaignId: String,
    private val duration: Long
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89538") + jobId +
            StringLookup.getDecodedStringCached("89539") + campaignId + StringLookup.getDecodedStringCached("89540") + duration
    }
}
