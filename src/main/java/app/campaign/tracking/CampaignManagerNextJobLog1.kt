/*
 * Holds only the manager; on invoke it joins the manager's log prefix with one string looked up by
 * key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerNextJobLog1(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("90818")
    }
}
