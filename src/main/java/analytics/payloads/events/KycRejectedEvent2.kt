/*
 * Turns KYC rejection data into a MoEngage payload: the constructor holds the event name and five
 * strings, which getMoEngageEventPayload pairs with looked-up attribute keys.
 */
package analytics.payloads.events

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup

data class KycRejectedEvent2(
    private val eventName: String,
    private val phoneNumber: String,
    private val deviceModel: String,
    private val osVersion: String,
    private val kycStatus: String,
    private val kycRejectedData: String
) : MoEngageEventSource {
    /**
     * Each call builds a new EventPayload; kycRejectedData goes in as one string value, unparsed,
     * and a key clash between lookups would keep the later entry.
     */
    override fun getMoEngageEventPayload(): EventPayload
        = EventPayload(
            eventName,
            mapOf(
                StringLookup.lookup("18775") to phoneNumber,
                StringLookup.lookup("18776") to deviceModel,
                StringLookup.lookup("18777") to osVersion,
                StringLookup.lookup("18778") to kycStatus,
                StringLookup.lookup("18779") to kycRejectedData
            )
        )
}
