package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedInitLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * Builds a new string on every invocation; the supplier keeps none.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91450")
    }
}
