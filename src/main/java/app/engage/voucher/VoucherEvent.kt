/*
 * Builds a MoEngage voucher EventPayload whose attributes hold the product and voucher name only
 * when they are non-null.
 */
package app.engage.voucher

import app.strings.StringLookup

import java.util.LinkedHashMap

import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource

class VoucherEvent(
    private val eventName: String,
    private val product: String? = null,
    private val voucherName: String? = null,
) : MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload =
        LinkedHashMap<String, String>().apply {
            // The map keeps insertion order, so product comes before voucher name; if both are
            // null, the payload's map is empty.
            product?.let { this[StringLookup.lookup("19701")] = it }
            voucherName?.let { this[StringLookup.lookup("19702")] = it }
        }.let {
            EventPayload(eventName, it)
        }
}
