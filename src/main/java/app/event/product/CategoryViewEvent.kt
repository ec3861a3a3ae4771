/*
 * Turns a category view into a MoEngage EventPayload, passing the event name through and keying
 * four attributes by strings decoded through StringDecoder at call time. The payload and the text
 * form are rebuilt from the same constructor fields on each call.
 */
package app.event.product

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * The override below replaces the generated toString, while equals, hashCode and copy still cover
 * all five fields.
 */
data class CategoryViewEvent(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val categoryName: String
) : MoEngageEventSource {
    // Attribute keys are stored encoded and decoded on each access.
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName, mapOf(
                StringDecoder.decode("19773") to phoneNumber,
                StringDecoder.decode("19774") to deviceModel,
                StringDecoder.decode("19775") to osVersion,
                StringDecoder.decode("19776") to categoryName
            )
        )

    override fun toString(): String {
        return StringDecoder.decode("19777") + eventName +
                StringDecoder.decode("19778") + phoneNumber +
                StringDecoder.decode("19779") + deviceModel +
                StringDecoder.decode("19780") + osVersion +
                StringDecoder.decode("19781") + categoryName +
                ")"
    }
}
