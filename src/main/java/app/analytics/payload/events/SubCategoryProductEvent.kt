/*
 * Reports a subcategory, provider and product name as one MoEngage event, each under its own key
 * looked up by id in StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * The public fields let callers read back the names that are sent.
 */
data class SubCategoryProductEvent(val subCategoryName: String, val providerName: String, val productName: String): MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("18362"),
                data = mapOf(StringLookup.getDecodedStringCached("18359") to subCategoryName,
                    StringLookup.getDecodedStringCached("18360") to providerName,
                    StringLookup.getDecodedStringCached("18361") to productName))

}
