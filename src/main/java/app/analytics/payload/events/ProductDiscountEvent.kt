/*
 * Turns a product and two discount amounts into a MoEngage event payload. The event name and every
 * attribute key come from fixed keys resolved through StringLookup's cached lookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.payment.model4.Product
import app.strings.StringLookup

data class ProductDiscountEvent(
    private val product: Product,
    private val type: String,
    private val minimumAmount: Double,
    private val totalAmount: Double
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // Category and provider contribute their name property, product.type is passed as it is,
        // and both amounts stay Double values in the map.
        return EventPayload(
            StringLookup.getDecodedStringCached("17762"),
            mapOf(
                StringLookup.getDecodedStringCached("17757") to product.productCategory.name,
                StringLookup.getDecodedStringCached("17758") to product.type,
                StringLookup.getDecodedStringCached("17759") to product.provider.name,
                StringLookup.getDecodedStringCached("17760") to minimumAmount,
                StringLookup.getDecodedStringCached("17761") to totalAmount)
        )
    }
}
