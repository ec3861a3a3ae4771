/*
 * Builds a MoEngage event from a first name, phone number and email, each placed under its own
 * decoded key.
 */
package app.event.payload

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

data class NameAndContactEventPayload(
    private val firstName: String,
    private val phoneNumber: String,
    private val emailAddress: String
) : MoEngageEventSource {
    /**
     * The map order differs from the constructor order, with email before phone; mapOf keeps
     * insertion order, so anything iterating the map sees name, email, phone.
     */
    override fun getMoEngageEventPayload(): EventPayload {
        return EventPayload(
            eventName = StringDecoder.decode("17374"), data = mapOf(
                StringDecoder.decode("17371") to firstName, StringDecoder.decode("17372") to emailAddress,
                StringDecoder.decode("17373") to phoneNumber
            )
        )
    }
}
