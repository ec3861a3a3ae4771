/*
 * Wraps one product event and turns it into an EventPayload for the MoEngageEventSource interface.
 * getMoEngageEventPayload keeps eventName as the payload's name and pairs each of the other four
 * fields with a label fetched through StringLookup on every call. toString builds a readable line
 * from the same fields. Only the constructor values are held, and no call order is needed.
 */
package app.core.analytics.moengage.events.product

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * All five fields are private, so the payload and toString are the only ways their values leave
 * the object.
 */
data class ProductEvent(
    private val eventName: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val phoneNumber: String,
    private val productName: String
) : MoEngageEventSource {
    /**
     * The map holds four entries in the order written; if two lookups returned the same label,
     * mapOf would keep only the later value.
     */
    override fun getMoEngageEventPayload() = EventPayload(
        eventName, mapOf(
            StringLookup.getDecodedStringCached("20836") to deviceModel,
            StringLookup.getDecodedStringCached("20837") to osVersion,
            StringLookup.getDecodedStringCached("20838") to phoneNumber,
            StringLookup.getDecodedStringCached("20839") to productName
        )
    )

    // Field labels are taken from the encoded string pool.
    override fun toString(): String =
        StringLookup.getDecodedStringCached("20840") + eventName +
            StringLookup.getDecodedStringCached("20841") + deviceModel +
            StringLookup.getDecodedStringCached("20842") + osVersion +
            StringLookup.getDecodedStringCached("20843") + phoneNumber +
            StringLookup.getDecodedStringCached("20844") + productName + ")"

}
