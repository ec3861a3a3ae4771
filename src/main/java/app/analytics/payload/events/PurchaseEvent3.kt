/*
 * Turns one purchase outcome into a MoEngage event payload and gives the class value semantics by
 * hand: copy, equals, hashCode and toString all cover the same seven constructor fields. The event
 * name, every map key and every text fragment are fetched from StringLookup by numeric id, so the
 * payload's shape depends on those lookup entries.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.payment.model4.AuditRecord
import app.payment.model4.Product
import app.strings.StringLookup

/**
 * Every field is a private val, so a changed event has to be made through copy rather than by
 * mutation.
 */
class PurchaseEvent3(
    private val product: Product,
    private val type: String,
    private val totalAmount: Double,
    private val partner: AuditRecord,
    private val status: String,
    private val message: String?,
    private val attempt: String?
) : MoEngageEventSource{
    /**
     * Builds a fresh payload on each call. Category and provider are sent by their name, and type
     * and name are read from product. A null message or attempt falls back to the same lookup
     * entry 16005, so neither key ever maps to null.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = StringLookup.getDecodedStringCached("16009"),
            data = mapOf(
                StringLookup.getDecodedStringCached("15999") to product.productCategory.name,
                StringLookup.getDecodedStringCached("16000") to product.type,
                StringLookup.getDecodedStringCached("16001") to product.provider.name,
                StringLookup.getDecodedStringCached("16002") to totalAmount,
                StringLookup.getDecodedStringCached("16003") to product.name,
                StringLookup.getDecodedStringCached("16004") to partner.name,
                StringLookup.getDecodedStringCached("16006") to (message ?: StringLookup.getDecodedStringCached("16005")),
                StringLookup.getDecodedStringCached("16007") to status,
                StringLookup.getDecodedStringCached("16008") to (attempt ?: StringLookup.getDecodedStringCached("16005")),
            )
        )

    /**
     * Works like a data-class copy: each parameter defaults to the current value. For example,
     * copy(status = x) returns a new event that differs only in status and leaves this one
     * unchanged.
     */
    fun copy(
        product: Product = this.product,
        type: String = this.type,
        totalAmount: Double = this.totalAmount,
        partner: AuditRecord = this.partner,
        status: String = this.status,
        message: String? = this.message,
        attempt: String? = this.attempt
    ): PurchaseEvent3 = PurchaseEvent3(product, type, totalAmount, partner, status, message, attempt)

    /**
     * Two events are equal only when all seven fields match, checked in declaration order with an
     * early false on the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PurchaseEvent3) return false

        if (product != other.product) return false
        if (type != other.type) return false
        // Using compareTo rather than == on the Double makes NaN equal to NaN and makes 0.0 differ
        // from -0.0, which matches how Double.hashCode treats those values.
        if (totalAmount.compareTo(other.totalAmount) != 0) return false
        if (partner != other.partner) return false
        if (status != other.status) return false
        if (message != other.message) return false
        if (attempt != other.attempt) return false

        return true
    }

    /**
     * A 31-multiplier hash over exactly the fields equals checks, so equal events produce equal
     * codes.
     */
    override fun hashCode(): Int {
        var result = product.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + totalAmount.hashCode()
        result = 31 * result + partner.hashCode()
        result = 31 * result + status.hashCode()
        // A null message or attempt contributes 0, matching equals, which treats two nulls as
        // equal.
        result = 31 * result + (message?.hashCode() ?: 0)
        result = 31 * result + (attempt?.hashCode() ?: 0)
        return result
    }

    /**
     * Joins lookup fragments with the field values. A null message or attempt prints as the text
     * null here, whereas the payload substitutes entry 16005.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("16010") +
            product + StringLookup.getDecodedStringCached("16011") +
            type + StringLookup.getDecodedStringCached("16012") +
            totalAmount + StringLookup.getDecodedStringCached("16013") +
            partner + StringLookup.getDecodedStringCached("16014") +
            status + StringLookup.getDecodedStringCached("16015") +
            message + StringLookup.getDecodedStringCached("16016") +
            attempt + ")"
    }
}
