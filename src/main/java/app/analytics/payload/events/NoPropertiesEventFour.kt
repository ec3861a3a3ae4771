/*
 * Emits an analytics event with a looked-up name and an empty property map, holding no state.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal class NoPropertiesEventFour : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(StringLookup.lookup("15874"), mapOf())
}
