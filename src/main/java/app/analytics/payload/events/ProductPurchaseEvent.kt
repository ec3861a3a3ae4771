/*
 * Turns one product purchase into an analytics payload: the constructor captures the product,
 * total amount, partner record and balance flag, and getMoEngageEventPayload flattens them into
 * seven attributes, each keyed by a StringLookup string, under one event name.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.payment.model4.AuditRecord
import app.payment.model4.Product
import app.strings.StringLookup

/**
 * Product Purchase Event
 *
 */
data class ProductPurchaseEvent(
    private val product: Product,
    private val type: String,
    private val totalAmount: Double,
    private val partner: AuditRecord,
    private val isBalanceEnough: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Category, provider and partner contribute only their name; totalAmount stays a
            // Double and isBalanceEnough stays a String rather than a Boolean.
            val eventAttributes = mapOf(
                StringLookup.getDecodedStringCached("17464") to product.productCategory.name,
                StringLookup.getDecodedStringCached("17465") to product.type,
                StringLookup.getDecodedStringCached("17466") to product.provider.name,
                StringLookup.getDecodedStringCached("17467") to totalAmount,
                StringLookup.getDecodedStringCached("17468") to product.name,
                StringLookup.getDecodedStringCached("17469") to partner.name,
                StringLookup.getDecodedStringCached("17470") to isBalanceEnough
            )

            // Every purchase is reported under this same event name.
            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("17471"),
                data = eventAttributes
            )
        }
}
