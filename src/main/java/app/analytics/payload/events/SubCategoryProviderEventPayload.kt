/*
 * Builds an EventPayload with three attributes (sub-category name, type and provider) under keys
 * fetched from StringLookup, and a fourth lookup supplies the event name.
 */
package app.analytics.payload.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class SubCategoryProviderEventPayload(
    private val subCategoryName:String,
    private val type:String,
    private val provider:String
):MoEngageEventSource {
    /**
     * Each call builds a fresh map, and the lookups repeat on every call.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            StringLookup.getDecodedStringCached("19805"),
            mapOf(
                StringLookup.getDecodedStringCached("19802") to subCategoryName,
                StringLookup.getDecodedStringCached("19803") to type,
                StringLookup.getDecodedStringCached("19804") to provider
            )
        )
}
