/*
 * Wraps one email string as a MoEngage event, pairing a fixed decoded event name with a
 * single-entry map that holds the email.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class EmailEventPayload(
    private val email: String
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringDecoder.decode("18050"), data = mapOf(
                StringDecoder.decode("18049") to email
            )
        )
    }
}
