/*
 * Wraps a caller-supplied event name and a phone number as a MoEngage event source, emitting an
 * EventPayload with one attribute whose key is fetched from StringDecoder.
 */
package app.moengage.events

import app.strings.StringDecoder

public data class NamedPhoneEvent(private val eventName: kotlin.String, private val phoneNumber: kotlin.String) : analytics.payloads.MoEngageEventSource {
    override fun getMoEngageEventPayload(): analytics.payloads.EventPayload = analytics.payloads.EventPayload(
            this.eventName,
            mapOf(StringDecoder.getDecodedStringCached("15560") to this.phoneNumber)
        )

    /**
     * Replaces the generated data-class toString while equality still uses both fields.
     */
    override fun toString(): kotlin.String =
        StringDecoder.getDecodedStringCached("15561") + eventName + StringDecoder.getDecodedStringCached("15562") + phoneNumber + ")"
}
