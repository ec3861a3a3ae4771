/*
 * Exposes a phone number and an amount, both kept as plain strings, as a MoEngage event source
 * under a fixed event name decoded by ID.
 */
package app.moengage.events

import app.strings.StringDecoder

public data class PhoneAmountEvent(private val phoneNumber: kotlin.String, private val amount: kotlin.String) : analytics.payloads.MoEngageEventSource {
    /**
     * Each attribute key is its own cached decoder lookup, and the amount goes into the payload
     * unparsed.
     */
    override fun getMoEngageEventPayload(): analytics.payloads.EventPayload = analytics.payloads.EventPayload(
            StringDecoder.getDecodedStringCached("15516"),
            mapOf(StringDecoder.getDecodedStringCached("15514") to this.phoneNumber, StringDecoder.getDecodedStringCached("15515") to this.amount)
        )

    override fun toString(): kotlin.String =
        StringDecoder.getDecodedStringCached("15517") + phoneNumber + StringDecoder.getDecodedStringCached("15518") + amount + ")"
}
