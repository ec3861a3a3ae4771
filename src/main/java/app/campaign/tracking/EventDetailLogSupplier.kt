package app.campaign.tracking

import app.model.TriggerEvent
import app.strings.StringLookup

/**
 * Supplies a log message with a trigger event between two text parts.
 */
internal class EventDetailLogSupplier(
    private val campaignManager: CampaignManager,
    private val event: TriggerEvent?,
) : () -> String {
    /**
     * The event sits between two looked-up texts; a null event prints as "null".
     */
    override fun invoke(): String {
        return (
            campaignManager.logPrefix() +
                StringLookup.getDecodedStringCached("90661") +
                event + StringLookup.getDecodedStringCached("90662")
        )
    }
}
