/*
 * Reports a subcategory name and a product type as one MoEngage event, with the event name and
 * both keys looked up by id in StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * The private fields leave the payload and the data class methods as the only ways to reach these
 * values.
 */
data class SubCategoryTypeEvent(private val subCategoryName: String, private val productType: String): MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("17936"),
                data = mapOf(StringLookup.getDecodedStringCached("17934") to subCategoryName,
                    StringLookup.getDecodedStringCached("17935") to productType))
}
