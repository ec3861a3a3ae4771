/*
 * Builds a MoEngage event payload with no data attributes and only an event name, fetched by id
 * through getDecodedStringCached.
 */
package app.analytics.payload.events

import app.strings.StringLookup.getDecodedStringCached
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class EmptyMoEngageEvent : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            data = emptyMap(),
            eventName = getDecodedStringCached("15361")
        )
    }
}
