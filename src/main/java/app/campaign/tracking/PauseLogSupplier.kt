package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class PauseLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * Work happens only on invoke, so creating this supplier builds no string.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91632")
    }
}
