/*
 * Sends a profile snapshot to MoEngage: fistName, membershipId, email and mobile_number each map
 * to a decoded key, in that order, under one decoded event name.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class ProfileEventPayload(
    private val fistName: String,
    private val membershipId: String,
    private val email: String,
    private val mobile_number: String
) : MoEngageEventSource {
    /**
     * Keys come from ids 18111 to 18114 and the event name from 18115; values are passed through
     * as given, empty strings included.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringDecoder.decode("18115"),
            data = mapOf(
                StringDecoder.decode("18111") to fistName,
                StringDecoder.decode("18112") to membershipId,
                StringDecoder.decode("18113") to email,
                StringDecoder.decode("18114") to mobile_number
            )
        )
    }
}
