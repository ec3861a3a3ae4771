/*
 * Gives a MoEngage payload with only an event name, fetched by id through the cached string
 * lookup, and no data entries.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class BlankPayloadEvent2 : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("15521"),
            data = emptyMap()
        )
    }

}
