/*
 * Maps a subcategory name and a provider name into a MoEngage payload, with both keys and the
 * event name looked up by id through getDecodedStringCached.
 */
package app.analytics.payload.events

import app.strings.StringLookup.getDecodedStringCached
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class ProviderSubCategoryEvent2(
    val subCategoryName: String,
    val providerName: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            data = mapOf(
                getDecodedStringCached("17276") to subCategoryName,
                getDecodedStringCached("17277") to providerName
            ),
            eventName = getDecodedStringCached("17278")
        )
    }
}
