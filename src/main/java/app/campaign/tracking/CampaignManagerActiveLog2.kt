/*
 * Builds a log message when invoked; the non-active campaign list is appended through its
 * toString, after the prefix and the looked-up string.
 */
package app.campaign.tracking

import app.campaign.tracking.model.CampaignPathInfo
import app.strings.StringLookup

class CampaignManagerActiveLog2(
    private val manager: CampaignManager,
    private val nonActiveCampaigns: List<CampaignPathInfo>
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89320") + nonActiveCampaigns
    }
}
