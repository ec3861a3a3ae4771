/*
 * Builds a MoEngage payload that carries an event name looked up by id and an empty data map.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class NoPayloadEvent : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("15776"),
            data = emptyMap()
        )
    }

}
