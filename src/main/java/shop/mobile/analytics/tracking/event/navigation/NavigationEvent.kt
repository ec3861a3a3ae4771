/*
 * Turns a navigation event into a MoEngage EventPayload, passing the event name through and keying
 * four attributes by strings decoded through StringDecoder on every call.
 */
package shop.mobile.analytics.tracking.event.navigation

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * mapOf keeps insertion order, so the payload attributes follow the constructor order: device
 * model, OS version, phone number, then navigation name. If two decoded keys were equal, the later
 * value would win.
 */
data class NavigationEvent(
    private val eventName: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val phoneNumber: String,
    private val navigationName: String
) : MoEngageEventSource {
    // Attribute keys are stored encoded and decoded on each access.
    override fun getMoEngageEventPayload(): EventPayload =
        EventPayload(
            eventName, mapOf(
                StringDecoder.decode("20910") to deviceModel,
                StringDecoder.decode("20911") to osVersion,
                StringDecoder.decode("20912") to phoneNumber,
                StringDecoder.decode("20913") to navigationName
            )
        )

    override fun toString(): String {
        return StringDecoder.decode("20914") + eventName +
                StringDecoder.decode("20915") + deviceModel +
                StringDecoder.decode("20916") + osVersion +
                StringDecoder.decode("20917") + phoneNumber +
                StringDecoder.decode("20918") + navigationName +
                ")"
    }
}
