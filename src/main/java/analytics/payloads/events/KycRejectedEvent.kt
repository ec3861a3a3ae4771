/*
 * Carries one rejected KYC reading (phone number, device model, OS version, brightness score,
 * darkness threshold, status and rejection data) as a MoEngage event source.
 * getMoEngageEventPayload maps the seven non-name fields to looked-up keys. It returns them with
 * the caller-supplied eventName in an EventPayload. toString prints all eight fields.
 */
package analytics.payloads.events

import app.strings.StringLookup
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

/**
 * Unlike KycAutoPreferredEvent, the last field is kycRejectedData, a plain String, so any
 * structure inside it reaches the payload as one value.
 */
data class KycRejectedEvent(
    private val eventName:String,
    private val phoneNumber:String,
    private val deviceModel:String,
    private val osVersion:String,
    private val brightnessScore:Int,
    private val darknessThreshold:Int,
    private val kycStatus:String,
    private val kycRejectedData:String,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            // Create a map for custom_datum
            val customDatum = mapOf(
                StringLookup.getDecodedStringCached("18901") to phoneNumber,
                StringLookup.getDecodedStringCached("18902") to deviceModel,
                StringLookup.getDecodedStringCached("18903") to osVersion,
                StringLookup.getDecodedStringCached("18904") to brightnessScore,
                StringLookup.getDecodedStringCached("18905") to darknessThreshold,
                StringLookup.getDecodedStringCached("18906") to kycStatus,
                StringLookup.getDecodedStringCached("18907") to kycRejectedData,
            )

            // Return the event payload with the event name and custom_datum
            return EventPayload(eventName, customDatum)
        }

    /**
     * Each looked-up label comes before its value in declaration order, and the closing
     * parenthesis is a literal rather than a looked-up string.
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("18908") + eventName +
                StringLookup.getDecodedStringCached("18909") + phoneNumber +
                StringLookup.getDecodedStringCached("18910") + deviceModel +
                StringLookup.getDecodedStringCached("18911") + osVersion +
                StringLookup.getDecodedStringCached("18912") + brightnessScore +
                StringLookup.getDecodedStringCached("18913") + darknessThreshold +
                StringLookup.getDecodedStringCached("18914") + kycStatus +
                StringLookup.getDecodedStringCached("18915") + kycRejectedData +
                ")"
    }
}
