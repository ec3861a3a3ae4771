/*
 * Defers its log text until invoked, then returns the manager's prefix plus one looked-up string.
 */
package app.campaign.tracking

import app.strings.StringLookup

class CampaignManagerTriggerLog5(
    private val manager: CampaignManager
) : () -> String {
    override fun invoke(): String {
        return CampaignManager.logPrefix(manager) + StringLookup.getDecodedStringCached("89524")
    }
}
