/*
 * When invoked, returns the manager's prefix followed by the string looked up for its key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerStartLog4(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89045")
    }
}
