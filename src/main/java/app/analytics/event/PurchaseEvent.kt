/*
 * Turns an event name and two optional values into an EventPayload for the analytics payload
 * source interface.
 */
package app.analytics.event

import app.strings.StringLookup
import unnamed.EventPayload
import unnamed.EventPayloadSource

class PurchaseEvent(
    private val eventName: String,
    private val product: String? = null,
    private val voucherName: String? = null
) : EventPayloadSource {
    override fun getMoEngageEventPayload(): EventPayload
        {
            val props = mutableMapOf<String, String>()
            // A null product or voucher adds no entry, so an event with neither sends an empty
            // property map.
            product?.let {
                props[StringLookup.decode("54765")] = it
            }
            voucherName?.let {
                props[StringLookup.decode("54766")] = it
            }

            return EventPayload(eventName, props)
        }
}
