/*
 * Emits a MoEngage event named by a fixed lookup key, and the payload's attribute map is always
 * empty.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class RawDataEvent(val data: String) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            StringLookup.getDecodedStringCached("15478"),
            emptyMap()
        )
    }
}
