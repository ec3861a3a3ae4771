package app.campaign.tracking

import app.model.TriggerEvent
import app.strings.StringLookup

/**
 * Supplies a log message that ends with a trigger event.
 *
 * @param event The event to log
 */
internal class EventLogSupplier(
    private val campaignManager: CampaignManager,
    private val event: TriggerEvent?
) : () -> String {
    /**
     * The event is appended through its toString; a null event appears as "null".
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90348") +
                event
        )
    }
}
