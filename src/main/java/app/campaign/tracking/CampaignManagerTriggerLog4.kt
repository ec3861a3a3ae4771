/*
 * When invoked, returns the manager's log prefix followed by a single string looked up by key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerTriggerLog4(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89448")
    }
}
