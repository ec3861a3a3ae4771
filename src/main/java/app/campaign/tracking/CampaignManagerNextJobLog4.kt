/*
 * Defers its log text until invoked, then joins the manager's prefix with one string looked up by
 * key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerNextJobLog4(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("90973")
    }
}
