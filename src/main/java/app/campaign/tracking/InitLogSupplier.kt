package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class InitLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * The text is built only when invoked, not when the supplier is created.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91309")
    }
}
