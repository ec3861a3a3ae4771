/*
 * Packs a sub-category name and a provider name into a MoEngage payload with two keyed entries.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class SubCategoryProviderEvent2(
    private val subCategoryName: String,
    private val providerName: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // The name and keys are fetched by id from the cached lookup; the two values are passed on
        // unaltered.
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("18633"),
            data = mapOf(
                StringLookup.getDecodedStringCached("18631") to subCategoryName,
                StringLookup.getDecodedStringCached("18632") to providerName,
            )
        )
    }
}
