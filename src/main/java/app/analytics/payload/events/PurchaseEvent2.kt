/*
 * Turns one purchase attempt into a MoEngage event. The constructor holds the product, partner,
 * amount and outcome. getMoEngageEventPayload maps these to nine attributes, and the event name
 * and every key are looked up by id in StringLookup.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.payment.model4.AuditRecord
import app.payment.model4.Product
import app.strings.StringLookup

/**
 * Data class equality covers all seven fields, so two events built from the same purchase details
 * compare equal.
 */
data class PurchaseEvent2(private val product: Product,
                          private val type: String,
                          private val totalAmount: Double,
                          private val partner: AuditRecord,
                          private val status: String,
                          private val message: String?,
                          private val attempt: String?): MoEngageEventSource {

    /**
     * A null message or attempt falls back to the same looked-up placeholder, so neither of those
     * entries is null. totalAmount goes into the map as a Double, not as text.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("19059"),
            data = mapOf(StringLookup.getDecodedStringCached("19049") to product.productCategory.name,
                StringLookup.getDecodedStringCached("19050") to product.type,
                StringLookup.getDecodedStringCached("19052") to (message ?: StringLookup.getDecodedStringCached("19051")),
                StringLookup.getDecodedStringCached("19053") to status,
                StringLookup.getDecodedStringCached("19054") to (attempt ?: StringLookup.getDecodedStringCached("19051")),
                StringLookup.getDecodedStringCached("19055") to product.provider.name,
                StringLookup.getDecodedStringCached("19056") to totalAmount,
                StringLookup.getDecodedStringCached("19057") to product.name,
                StringLookup.getDecodedStringCached("19058") to partner.name))

}
