package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedPauseLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * The prefix comes first, so every message starts with logPrefix output.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91953")
    }
}
