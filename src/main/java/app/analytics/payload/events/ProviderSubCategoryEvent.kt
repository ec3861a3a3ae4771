/*
 * Sends a sub-category and provider name to MoEngage as one named event with two data entries.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class ProviderSubCategoryEvent(
    private val subCategoryName: String,
    private val providerName: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // The event name and both keys are cached lookups by id; values go through unchanged,
        // empty strings included.
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("17301"),
            data = mapOf(
                StringLookup.getDecodedStringCached("17299") to subCategoryName,
                StringLookup.getDecodedStringCached("17300") to providerName,
            )
        )
    }
}
