/*
 * Reports an attribute-free MoEngage event: the payload holds an event name from the cached lookup
 * and an empty data map.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class EmptyPayloadEvent2 : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("19108"),
            data = emptyMap()
        )
    }

}
