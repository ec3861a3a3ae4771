/*
 * Emits a named event with no attributes. The event name comes from StringDecoder, and a new
 * EventPayload with an empty data map is built per call.
 */
package app.events.emptypayload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

class EmptyEventPayloadB: MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        val attributes = emptyMap<String, Any>()
        val payload = EventPayload(
            eventName = StringDecoder.getEncodedStringCached("16269"), // Your event name
            data = attributes // Your event attributes
        )
        return payload
    }
}
