/*
 * Builds an EventPayload from a sub-category name and a provider name, under an event name and two
 * attribute keys that are all read from StringLookup.
 */
package app.analytics.payload.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class SubCategoryNameEventPayload (
    private val subCategoryName:String,
    private val providerName:String,

    ):MoEngageEventSource {
    /**
     * Values pass through unchanged, so empty strings still appear as attributes.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            StringLookup.getDecodedStringCached("18879"),
            mapOf(
                StringLookup.getDecodedStringCached("18877") to subCategoryName,
                StringLookup.getDecodedStringCached("18878") to providerName

            )
        )
}
