/*
 * Builds an EventPayload with an empty attribute map, naming the event by its own StringLookup
 * key, distinct from the other attribute-less events here.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * Empty Payload Event
 */
class EmptyPayloadEvent : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            val eventAttributes = emptyMap<String, Any>()

            // Each call returns a new payload, never a shared instance.
            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("20339"),
                data = eventAttributes
            )
        }
}
