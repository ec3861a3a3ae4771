/*
 * Carries the same four values as the source-device event under a caller-supplied name, but with
 * phone number placed before source and its own key ids.
 */
package app.analytics.payloads.device

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class SourcePhoneEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val source: String,
    private val deviceModel: String,
    private val osVersion: String
) : MoEngageEventSource {

    /**
     * Keys are lookup ids 17960 to 17963. mapOf preserves this order, and all values are non-null
     * Strings.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName = eventName,
            data = mapOf(
                StringLookup.getDecodedStringCached("17960") to phoneNumber,
                StringLookup.getDecodedStringCached("17961") to source,
                StringLookup.getDecodedStringCached("17962") to deviceModel,
                StringLookup.getDecodedStringCached("17963") to osVersion
            )
        )
}
