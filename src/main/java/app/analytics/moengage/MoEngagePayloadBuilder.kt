/*
 * Copies every MoEngage payload entry, in iteration order, onto a new TrackingEvent as an
 * attribute; empty data yields an event with no attributes.
 */
package app.analytics.moengage

import app.analytics.events.PayloadBuilder
import analytics.payloads.MoEngageEventSource
import app.config2.TrackingEvent
import javax.inject.Inject

class MoEngagePayloadBuilder @Inject constructor() : PayloadBuilder<MoEngageEventSource, TrackingEvent> {
    override fun build(event: MoEngageEventSource): TrackingEvent {
        val payload = TrackingEvent()
        for (entry in event.getMoEngageEventPayload().data) {
            payload.addAttribute(entry.key, entry.value)
        }
        return payload
    }

}
