/*
 * Formats nothing until invoked, then joins the manager's prefix with the string looked up for its
 * key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerTriggerLog3(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89429")
    }
}
