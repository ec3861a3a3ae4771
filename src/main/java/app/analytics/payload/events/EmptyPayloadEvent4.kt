/*
 * Emits an event with no properties: the payload pairs the event name decoded from id 15519 with
 * an empty map.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

class EmptyPayloadEvent4 : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        val properties = mapOf<String, Any>()
        return EventPayload(StringDecoder.getDecodedStringCached("15519"), properties)
    }
}
