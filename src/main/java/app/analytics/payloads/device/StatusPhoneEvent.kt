/*
 * Sends the same five values as the source-status event under a caller-supplied name. Here phone
 * number comes first, followed by source and status, and each key comes from its own lookup id.
 */
package app.analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class StatusPhoneEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val source: String,
    private val status: String,
    private val deviceModel: String,
    private val osVersion: String
) : MoEngageEventSource {

    /**
     * Keys are lookup ids 18437 to 18441. If two of them decoded to the same text, mapOf would
     * keep only the later pair.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = eventName,
            data = mapOf(
                StringLookup.getDecodedStringCached("18437") to phoneNumber,
                StringLookup.getDecodedStringCached("18438") to source,
                StringLookup.getDecodedStringCached("18439") to status,
                StringLookup.getDecodedStringCached("18440") to deviceModel,
                StringLookup.getDecodedStringCached("18441") to osVersion
            )
        )
}
