/*
 * Builds an EventPayload with no attributes, taking its event name from StringLookup by a fixed
 * numeric key on every call.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * Blank Payload Event
 */
class BlankPayloadEvent : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            val eventAttributes = emptyMap<String, Any>()

            // Each call builds a fresh payload with the same name.
            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("15347"),
                data = eventAttributes
            )
        }
}
