/*
 * Turns a product view into a MoEngage EventPayload, passing the event name through and keying
 * five attributes by strings decoded through StringDecoder on each call. The text form reads the
 * same fields in the same order.
 */
package app.event.product

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * Because productPrice is an Int beside String fields, the payload map is inferred with Any
 * values, so the price reaches the payload as a number, not as text.
 */
data class ProductViewEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val productName: String,
    private val productPrice: Int
) : MoEngageEventSource {
    // Attribute keys are stored encoded and decoded on each access.
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName, mapOf(
                StringDecoder.decode("19875") to phoneNumber,
                StringDecoder.decode("19876") to deviceModel,
                StringDecoder.decode("19877") to osVersion,
                StringDecoder.decode("19878") to productName,
                StringDecoder.decode("19879") to productPrice
            )
        )

    override fun toString(): String {
        return StringDecoder.decode("19880") + eventName +
                StringDecoder.decode("19881") + phoneNumber +
                StringDecoder.decode("19882") + deviceModel +
                StringDecoder.decode("19883") + osVersion +
                StringDecoder.decode("19884") + productName +
                StringDecoder.decode("19885") + productPrice +
                ")"
    }
}
