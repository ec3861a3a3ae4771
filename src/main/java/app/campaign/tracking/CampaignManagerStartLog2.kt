/*
 * Formats nothing until invoked, then joins the manager's prefix with one looked-up string.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerStartLog2(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("88905")
    }
}
