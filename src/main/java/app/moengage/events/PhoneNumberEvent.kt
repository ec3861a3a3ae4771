/*
 * Exposes a single phone number as a MoEngage event source, under a fixed decoded event name with
 * one attribute key.
 */
package app.moengage.events

import app.strings.StringDecoder

public data class PhoneNumberEvent(private val phoneNumber: kotlin.String) : analytics.payloads.MoEngageEventSource {
    override fun getMoEngageEventPayload(): analytics.payloads.EventPayload = analytics.payloads.EventPayload(
            StringDecoder.getDecodedStringCached("15864"),
            mapOf(StringDecoder.getDecodedStringCached("15863") to this.phoneNumber)
        )

    /**
     * Overrides the data-class toString, ending with a literal closing parenthesis.
     */
    override fun toString(): kotlin.String =
        StringDecoder.getDecodedStringCached("15865") + phoneNumber + ")"
}
