/*
 * Turns KYC auto-preferred event data into a MoEngage payload: the constructor holds the event
 * name and five string values, and each call to getMoEngageEventPayload pairs them with attribute
 * keys in a new EventPayload.
 */
package analytics.payloads.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class KycAutoPreferredEvent2(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val kycStatus: String,
    private val kycAutoPreferredType: String
) : MoEngageEventSource {
    /**
     * Keys are resolved through StringLookup on every call; if two IDs gave the same key, mapOf
     * would keep only the later value.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName,
            mapOf(
                StringLookup.lookup("18584") to phoneNumber,
                StringLookup.lookup("18585") to deviceModel,
                StringLookup.lookup("18586") to osVersion,
                StringLookup.lookup("18587") to kycStatus,
                StringLookup.lookup("18588") to kycAutoPreferredType
            )
        )
}
