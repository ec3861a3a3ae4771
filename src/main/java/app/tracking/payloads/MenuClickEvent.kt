/*
 * Turns a menu click into a MoEngage event whose single data entry maps a looked-up key to the
 * clicked menu name; the event name comes from a different lookup.
 */
package app.tracking.payloads

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup.getDecodedStringCached

data class MenuClickEvent(
    private val menuName: String
) : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload {
            return EventPayload(
                eventName = getDecodedStringCached("18196"),
                data = mapOf(
                    getDecodedStringCached("18195") to menuName
                )
            )
        }
}
