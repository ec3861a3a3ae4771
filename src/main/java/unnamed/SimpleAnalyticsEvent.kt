/*
 * Produces an EventPayload that carries only the event name and no parameters.
 */
package unnamed

data class SimpleAnalyticsEvent(private val eventName: String) : EventPayloadSource {

    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(eventName, emptyMap())
}
