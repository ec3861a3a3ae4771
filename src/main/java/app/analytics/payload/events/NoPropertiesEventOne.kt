/*
 * Holds no state and produces a payload with a looked-up event name and no properties.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal class NoPropertiesEventOne : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(StringLookup.lookup("15348"), mapOf())
}
