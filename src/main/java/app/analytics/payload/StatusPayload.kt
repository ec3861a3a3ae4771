/*
 * Reports one status string as the only attribute of an analytics event.
 */
package app.analytics.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringDecoder

data class StatusPayload(private val status : String) : MoEngageEventSource{
    override fun getMoEngageEventPayload(): EventPayload {
        // The status is sent unchanged, whether empty or not.
        val map = mapOf(StringDecoder.decode("15966") to status)
        return EventPayload(StringDecoder.decode("15967"), map)
    }
}
