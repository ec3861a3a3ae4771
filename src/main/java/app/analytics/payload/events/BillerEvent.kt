/*
 * Wraps a biller name in a MoEngage analytics payload with one data entry.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class BillerEvent(val billerName: String) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // Event name and data key come from cached string lookups by id, rebuilt on each call.
        return EventPayload(
            eventName = StringLookup.getDecodedStringCached("16773"),
            data = mapOf(
                StringLookup.getDecodedStringCached("16772") to billerName,
            )
        )
    }
}
