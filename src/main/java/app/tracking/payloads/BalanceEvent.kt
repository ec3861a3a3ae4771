/*
 * Reports a balance to AppsFlyer. The event name and the only data key both come from the same
 * lookup, so they are identical strings, and the Double is passed through unchanged as the value.
 */
package app.tracking.payloads

import analytics.payloads.AppsFlyerEventSource
import analytics.payloads.EventPayload
import app.strings.StringLookup.getDecodedStringCached

data class BalanceEvent(
    private val getBalance: Double
) : AppsFlyerEventSource {

    override fun getAppsFlyerEventPayload(): EventPayload {
            return EventPayload(
                eventName = getDecodedStringCached("18188"),
                data = mapOf(
                    getDecodedStringCached("18188") to getBalance
                )
            )
        }
}
