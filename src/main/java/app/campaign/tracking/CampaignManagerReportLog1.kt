package app.campaign.tracking

import app.campaign.tracking.model.CampaignPathInfo
import app.strings.StringLookup

/**
 * campaignId is read at invoke time, so it reflects the state then, not at construction.
 */
class CampaignManagerReportLog1(
    private val manager: CampaignManager,
    private val campaignPathInfo: CampaignPathInfo
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89095") +
            campaignPathInfo.campaignId + StringLookup.getDecodedStringCached("89096")
    }
}
