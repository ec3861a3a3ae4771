/*
 * Supplies a MoEngage event payload whose name is looked up by a fixed key and which carries no
 * attributes.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

class EmptyPayloadEvent3 : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(StringLookup.getDecodedStringCached("15387"), mapOf())
    }
}
