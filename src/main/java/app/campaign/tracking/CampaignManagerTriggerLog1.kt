/*
 * When invoked, builds a log message from the manager's prefix, two looked-up strings, the path
 * info and the trigger point, each of the last two rendered through its own toString.
 */
package app.campaign.tracking

import app.campaign.tracking.model.CampaignPathInfo
import app.campaign.tracking.model.TriggerPoint
import app.strings.StringLookup

class CampaignManagerTriggerLog1(
    private val manager: CampaignManager,
    private val campaignPathInfo: CampaignPathInfo,
    private val triggerPoint: TriggerPoint
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89241") + campaignPathInfo +
            StringLookup.getDecodedStringCached("89242") + triggerPoint
    }
}
