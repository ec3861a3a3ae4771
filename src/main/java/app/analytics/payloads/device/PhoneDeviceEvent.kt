/*
 * Packs a caller-supplied event name with phone number, device model and OS version into a
 * MoEngage payload. The event name is passed in, not looked up.
 */
package app.analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class PhoneDeviceEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String
) : MoEngageEventSource {

    /**
     * Keys come from lookup ids 18448 to 18450, and mapOf keeps this insertion order. Every value
     * is a non-null String.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = eventName,
            data = mapOf(
                StringLookup.getDecodedStringCached("18448") to phoneNumber,
                StringLookup.getDecodedStringCached("18449") to deviceModel,
                StringLookup.getDecodedStringCached("18450") to osVersion
            )
        )

}
