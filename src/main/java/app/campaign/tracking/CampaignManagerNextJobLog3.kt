/*
 * When invoked, returns the manager's prefix, a looked-up string and the next job id as decimal
 * text.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerNextJobLog3(
    private val manager: CampaignManager,
    private val nextJobId: Int
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("90937") + nextJobId
    }
}
