package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class NestedPauseCampaignLogSupplier(private val campaignManager: CampaignManager) : () -> String {
    /**
     * Takes only the manager, so the message holds no campaign ID.
     */
    override fun invoke(): String {
        return campaignManager.logPrefix() +
            StringLookup.getDecodedStringCached("89028")
    }
}
