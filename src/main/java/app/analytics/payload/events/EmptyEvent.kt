/*
 * Builds a MoEngage event payload that has only a name, looked up by id in StringLookup, and an
 * empty data map.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class EmptyEvent: MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(eventName = StringLookup.getDecodedStringCached("17603"), data = mapOf())
}
