/*
 * Holds only the manager; invoke returns its log prefix followed by one string looked up by key.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerScheduleLog2(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89588")
    }
}
