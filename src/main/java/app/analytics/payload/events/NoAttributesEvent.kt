/*
 * Returns an EventPayload whose data is an empty map and whose event name is resolved from
 * StringLookup by a fixed key.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

/**
 * No Attributes Event
 *
 */
class NoAttributesEvent : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            return EventPayload(
                eventName = StringLookup.getDecodedStringCached("20336"),
                data = emptyMap()
            )
        }
}
