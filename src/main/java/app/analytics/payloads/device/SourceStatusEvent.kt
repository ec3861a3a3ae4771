/*
 * Adds a status string to the source, phone number, device model and OS version fields, and sends
 * them under a caller-supplied event name as a MoEngage payload.
 */
package app.analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class SourceStatusEvent(
    private val eventName: String,
    private val source: String,
    private val status: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String
) : MoEngageEventSource {

    /**
     * Keys are lookup ids 18021 to 18025 in insertion order. Status sits right after source, and
     * none of the five values can be null.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = eventName,
            data = mapOf(
                StringLookup.getDecodedStringCached("18021") to source,
                StringLookup.getDecodedStringCached("18022") to status,
                StringLookup.getDecodedStringCached("18023") to phoneNumber,
                StringLookup.getDecodedStringCached("18024") to deviceModel,
                StringLookup.getDecodedStringCached("18025") to osVersion
            )
        )

}
