/*
 * On invoke, returns the manager's log prefix with a single looked-up string appended.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerStartLog3(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89000")
    }
}
