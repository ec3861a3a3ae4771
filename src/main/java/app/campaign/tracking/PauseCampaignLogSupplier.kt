package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message that ends with a campaign ID.
 */
internal class PauseCampaignLogSupplier(
    private val campaignManager: CampaignManager,
    private val campaignId: String?
) : () -> String {
    /**
     * A null campaignId prints as "null" after the looked-up text, per Kotlin string
     * concatenation.
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("91700") +
                campaignId
        )
    }
}
