package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class ResumeLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * logPrefix is called on each invocation, not cached by this supplier.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91380")
    }
}
