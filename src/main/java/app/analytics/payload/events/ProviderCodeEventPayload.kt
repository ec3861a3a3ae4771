/*
 * Wraps a sub-category name, provider code and product type into one EventPayload; the event name
 * and all three attribute keys come from cached StringLookup entries.
 */
package app.analytics.payload.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class ProviderCodeEventPayload (

    private val subCategoryName:String,
    private val providerCode:String,
    private val productType:String,

):MoEngageEventSource {
    /**
     * mapOf keeps insertion order; if two lookups returned the same key, the later value would
     * replace the earlier one.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            StringLookup.getDecodedStringCached("18081"),
            mapOf(
                StringLookup.getDecodedStringCached("18078") to subCategoryName,
                StringLookup.getDecodedStringCached("18079") to providerCode,
                StringLookup.getDecodedStringCached("18080") to productType
            )
                )
}
