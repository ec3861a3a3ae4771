package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedPauseEndLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * Each invocation calls logPrefix and the lookup again; results are not stored here.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("89049")
    }
}
