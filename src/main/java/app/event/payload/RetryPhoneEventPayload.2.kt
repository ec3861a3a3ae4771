/*
 * Wraps a retry outcome as a MoEngage payload: the event name and each data key come from string
 * lookups, and the three constructor values become the map's values.
 */
package app.event.payload

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import app.strings.StringLookup.getDecodedStringCached

data class RetryPhoneEventPayload(
    private val success: Boolean,
    private val membershipId: String,
    private val currentPage: String
) : MoEngageEventSource {

    override fun getMoEngageEventPayload(): EventPayload
        {
            // The map is rebuilt on every call, and if two lookups returned the same key, only the
            // later entry would remain.
            return EventPayload(
                eventName = getDecodedStringCached("16839"),
                data = mapOf(
                    getDecodedStringCached("16836") to success,
                    getDecodedStringCached("16837") to membershipId,
                    getDecodedStringCached("16838") to currentPage
                )
            )
        }
}
