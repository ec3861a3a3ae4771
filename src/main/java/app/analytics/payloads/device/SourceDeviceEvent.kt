/*
 * Packs a caller-supplied event name with source, phone number, device model and OS version into a
 * MoEngage payload, reading each map key from StringLookup.
 */
package app.analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class SourceDeviceEvent(
    private val eventName: String,
    private val source: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String
) : MoEngageEventSource {

    /**
     * Keys are lookup ids 17994 to 17997 in this order. If two ids decoded to the same key, mapOf
     * would keep only the later value.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = eventName,
            data = mapOf(
                StringLookup.getDecodedStringCached("17994") to source,
                StringLookup.getDecodedStringCached("17995") to phoneNumber,
                StringLookup.getDecodedStringCached("17996") to deviceModel,
                StringLookup.getDecodedStringCached("17997") to osVersion
            )
        )
}
