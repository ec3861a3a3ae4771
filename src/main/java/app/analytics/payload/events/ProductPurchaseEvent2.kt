/*
 * Packages purchase details that are already Strings into a MoEngage event payload. The caller
 * supplies the event name rather than it being looked up, so one class can report several event
 * names. Only the six attribute keys are resolved through StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class ProductPurchaseEvent2(
    private val eventName: String,
    private val productCategoryName: String,
    private val productType: String,
    private val providerName: String,
    private val totalAmount: String,
    private val productName: String,
    private val partnerName: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // Every value here, totalAmount included, is a String, so this payload carries no numeric
        // attributes.
        return EventPayload(
            eventName,
            mapOf(
                StringLookup.getDecodedStringCached("16560") to productCategoryName,
                StringLookup.getDecodedStringCached("16561") to productType,
                StringLookup.getDecodedStringCached("16562") to providerName,
                StringLookup.getDecodedStringCached("16563") to totalAmount,
                StringLookup.getDecodedStringCached("16564") to productName,
                StringLookup.getDecodedStringCached("16565") to partnerName
            )
        )
    }
}
