package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedCampaignLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * Joins only the prefix and the looked-up text; no other values are captured.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91588")
    }
}
