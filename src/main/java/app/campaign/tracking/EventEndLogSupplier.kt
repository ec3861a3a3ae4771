package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class EventEndLogSupplier(
    private val campaignManager: CampaignManager,
) : () -> String {
    /**
     * No runtime values are appended; the message changes only if logPrefix output changes.
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90699")
        )
    }
}
