package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message prefixed with the manager's log prefix.
 */
internal class EvaluationEndLogSupplier(
    private val campaignManager: CampaignManager
) : () -> String {
    /**
     * Only the prefix and the looked-up text; the string is built on each invocation.
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90583")
        )
    }
}
