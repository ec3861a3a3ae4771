/*
 * Carries a phone number, a destination name and a destination phone number, and exposes them as a
 * MoEngage event payload under a fixed event name decoded by ID; equality and hashing come from
 * all three fields.
 */
package app.moengage.events

import app.strings.StringDecoder

public data class TransferDetailsEvent(
  private val phoneNumber: kotlin.String,
  private val destinationName: kotlin.String,
  private val phoneNumberDestination: kotlin.String
) : analytics.payloads.MoEngageEventSource {
    override fun getMoEngageEventPayload(): analytics.payloads.EventPayload = analytics.payloads.EventPayload(
            StringDecoder.getDecodedStringCached("15726"),
            mapOf(StringDecoder.getDecodedStringCached("15723") to this.phoneNumber,
                    StringDecoder.getDecodedStringCached("15724") to this.destinationName,
                    StringDecoder.getDecodedStringCached("15725") to this.phoneNumberDestination)
        )

    override fun toString(): kotlin.String =
        StringDecoder.getDecodedStringCached("15727") + phoneNumber + StringDecoder.getDecodedStringCached("15728") + destinationName +
                StringDecoder.getDecodedStringCached("15729") + phoneNumberDestination + ")"
}
