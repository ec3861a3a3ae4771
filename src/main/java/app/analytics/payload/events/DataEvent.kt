/*
 * Wraps an optional string that appears only in toString, after a decoded prefix; the payload
 * always carries an empty property map under a decoded event name.
 */
package app.analytics.payload.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class DataEvent(val data: String? = null) :
    MoEngageEventSource {
    override fun toString(): String {
        return StringDecoder.getDecodedStringCached("16912")+data+")"
    }

    override fun getMoEngageEventPayload(): EventPayload {
        val payload = mapOf<String, Any>()
        return EventPayload(StringDecoder.getDecodedStringCached("16911"), payload)
    }
}
