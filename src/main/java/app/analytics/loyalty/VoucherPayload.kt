/*
 * Packs the details of a voucher obtained with points into a MoEngage analytics event. It has a
 * fixed, decoded event name and seven decoded attribute keys.
 */
package app.analytics.loyalty

import app.strings.StringDecoder
import analytics.payloads.EventPayload
import analytics.payloads.MoEngageEventSource
import kotlin.collections.mapOf

/**
 * As a data class, its generated equals, hashCode and toString cover all seven constructor values,
 * including the private ones.
 */
data class VoucherPayload(
    private val membershipId: String,
    private val vaNumber: String,
    private val voucherCategory: String,
    private val merchantCategory: String,
    private val voucherNominal: Double,
    private val redeemPointDate: String,
    private val voucherExpiredDate: String
): MoEngageEventSource {
    override fun getMoEngageEventPayload(): EventPayload {
        // The dates are passed on as the strings given, without parsing, and voucherNominal stays
        // a Double. mapOf keeps entries in the order written here.
        val map = mapOf(
            StringDecoder.getDecodedStringCached("19658") to membershipId,
            StringDecoder.getDecodedStringCached("19659") to vaNumber,
            StringDecoder.getDecodedStringCached("19660") to voucherCategory,
            StringDecoder.getDecodedStringCached("19661") to merchantCategory,
            StringDecoder.getDecodedStringCached("19662") to voucherNominal,
            StringDecoder.getDecodedStringCached("19663") to redeemPointDate,
            StringDecoder.getDecodedStringCached("19664") to voucherExpiredDate
        )
        return EventPayload(
            eventName = StringDecoder.getDecodedStringCached("19665"),
            data = map
        )
    }
}
