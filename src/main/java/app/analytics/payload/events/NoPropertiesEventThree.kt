/*
 * Stateless source whose payload is just a looked-up event name with an empty property map.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal class NoPropertiesEventThree : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(StringLookup.lookup("18187"), mapOf())
}
