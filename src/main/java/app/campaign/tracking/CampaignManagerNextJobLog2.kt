/*
 * Nothing is formatted until invoke, which returns the manager's prefix followed by one looked-up
 * string.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerNextJobLog2(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("90854")
    }
}
