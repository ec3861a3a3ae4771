/*
 * Yields a MoEngage event payload made of an event name, taken by id from the cached string
 * lookup, and no data.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class VoidPayloadEvent : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("15375"),
            data = emptyMap()
        )
    }

}
