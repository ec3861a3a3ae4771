/*
 * Pairs an event name with one value, exposed as an EventPayload under a single decoded key.
 */
package unnamed

import app.strings.StringDecoder

public data class AnalyticsEvent(
    val eventName: String,
    val eventValue: String,
) : EventPayloadSource {
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName, mapOf(StringDecoder.decode("79775") to eventValue))
}
