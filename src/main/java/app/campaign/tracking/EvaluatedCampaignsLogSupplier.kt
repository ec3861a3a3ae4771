package app.campaign.tracking

import app.model.TriggerEvent
import app.strings.StringLookup

/**
 * Supplies a log message that ends with the successfully evaluated campaigns.
 *
 * @param successfulEvaluatedCampaigns Map of campaign IDs and trigger events
 */
internal class EvaluatedCampaignsLogSupplier(
    private val campaignManager: CampaignManager,
    private val successfulEvaluatedCampaigns: Map<String, TriggerEvent>
) : () -> String {
    /**
     * The map renders through its toString, e.g. one entry as "{c1=<event>}"; an empty map shows
     * as "{}".
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90460") +
                successfulEvaluatedCampaigns
        )
    }
}
