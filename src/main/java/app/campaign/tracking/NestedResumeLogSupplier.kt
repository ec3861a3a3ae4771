package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedResumeLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * The message comes from the lookup key alone; no runtime values are appended.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("91515")
    }
}
