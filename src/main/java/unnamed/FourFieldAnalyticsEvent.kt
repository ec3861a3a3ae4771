/*
 * Wraps an event name and three string values into an EventPayload, with each value keyed under
 * its own decoded parameter name in a fixed order.
 */
package unnamed

import app.strings.StringDecoder

data class FourFieldAnalyticsEvent(
    private val eventName: String,
    private val firstValue: String,
    private val secondValue: String,
    private val thirdValue: String
) : EventPayloadSource {

    /**
     * Builds a new map on each call.
     */
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(
            eventName = eventName,
            params = mapOf(
                StringDecoder.decode("79591") to firstValue,
                StringDecoder.decode("79592") to secondValue,
                StringDecoder.decode("79593") to thirdValue
            )
        )
}
