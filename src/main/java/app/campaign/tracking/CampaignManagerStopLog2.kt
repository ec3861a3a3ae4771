/*
 * On invoke, joins the manager's log prefix with a single string looked up by key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerStopLog2(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89474")
    }
}
