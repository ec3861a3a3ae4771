/*
 * Produces an analytics payload with a looked-up name and no properties, keeping no state.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

internal class NoPropertiesEventTwo : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(StringLookup.lookup("15683"), mapOf())
}
