package app.campaign.tracking

import app.campaign.tracking.model.TrackedEvent
import app.strings.StringLookup

/**
 * Supplies a log message that ends with an enriched event.
 *
 * @param enrichedEvent The enriched event to log
 */
internal class EnrichedEventLogSupplier(
    private val campaignManager: CampaignManager,
    private val enrichedEvent: TrackedEvent?
) : () -> String {
    /**
     * Ends with the enriched event's toString output, or "null" when no event was given.
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90428") +
                enrichedEvent
        )
    }
}
