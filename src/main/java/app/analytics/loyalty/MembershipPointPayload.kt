/*
 * Turns a membership's id, email and point total into a MoEngage analytics event. The event name
 * and the attribute keys are all looked up from StringDecoder by numeric id.
 */
package app.analytics.loyalty

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import kotlin.collections.mapOf

data class MembershipPointPayload(
    private val membershipId: String,
    private val email: String,
    private val totalPoint: Long
): MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // totalPoint goes in as a Long rather than as text, so this map holds both string and
        // numeric values.
        val map = mapOf(
            StringDecoder.getDecodedStringCached("19519") to membershipId,
            StringDecoder.getDecodedStringCached("19520") to email,
            StringDecoder.getDecodedStringCached("19521") to totalPoint
        )
        return EventPayload(
            eventName = StringDecoder.getDecodedStringCached("19522"),
            data = map
        )
    }
}
