package app.campaign.tracking

import app.strings.StringLookup

/**
 * Supplies a log message that ends with a campaign ID.
 *
 * @param campaignId The campaign ID to log
 */
internal class CampaignLogSupplier(
    private val campaignManager: CampaignManager,
    private val campaignId: String?
) : () -> String {
    /**
     * A null campaign ID is appended as the text "null", since String plus null gives "null".
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("91427") +
                campaignId
        )
    }
}
