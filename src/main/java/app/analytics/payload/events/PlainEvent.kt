/*
 * Builds a MoEngage event payload with a name looked up by id in StringLookup and no attributes.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class PlainEvent: MoEngageEventSource {

    /**
     * Each call builds a new payload and repeats the lookup.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("15554"), data = mapOf())
}
