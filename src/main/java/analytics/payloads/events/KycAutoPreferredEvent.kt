/*
 * Carries one auto-preferred KYC reading (phone number, device model, OS version, brightness
 * score, darkness threshold, status and type) as a MoEngage event source. getMoEngageEventPayload
 * puts every field except eventName into a key-value map under looked-up keys. It pairs that map
 * with the caller-supplied eventName in an EventPayload. toString renders all eight fields.
 */
package analytics.payloads.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * The fields are private, so the payload and toString are the only ways their values leave the
 * object. Data class equality still compares all eight.
 */
data class KycAutoPreferredEvent(
    private val eventName:String,
    private val phoneNumber:String,
    private val deviceModel:String,
    private val osVersion:String,
    private val brightnessScore:Int,
    private val darknessThreshold:Int,
    private val kycStatus:String,
    private val kycAutoPreferredType:String,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Create a map for custom_datum
            val customDatum = mapOf(
                StringLookup.getDecodedStringCached("18648") to phoneNumber,
                StringLookup.getDecodedStringCached("18649") to deviceModel,
                StringLookup.getDecodedStringCached("18650") to osVersion,
                StringLookup.getDecodedStringCached("18651") to brightnessScore,
                StringLookup.getDecodedStringCached("18652") to darknessThreshold,
                StringLookup.getDecodedStringCached("18653") to kycStatus,
                StringLookup.getDecodedStringCached("18654") to kycAutoPreferredType,
            )

            // Return the event payload with the event name and custom_datum
            return EventPayload(eventName, customDatum)
        }

    /**
     * This overrides the data class default: each looked-up label precedes its field in
     * declaration order, and a literal parenthesis closes the text.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("18655") + eventName +
                StringLookup.getDecodedStringCached("18656") + phoneNumber +
                StringLookup.getDecodedStringCached("18657") + deviceModel +
                StringLookup.getDecodedStringCached("18658") + osVersion +
                StringLookup.getDecodedStringCached("18659") + brightnessScore +
                StringLookup.getDecodedStringCached("18660") + darknessThreshold +
                StringLookup.getDecodedStringCached("18661") + kycStatus +
                StringLookup.getDecodedStringCached("18662") + kycAutoPreferredType +
                ")"
    }
}
