/*
 * Describes a channel query sent through Moshi, with a required size and sort plus an optional
 * method and aggregator flag.
 */
package app.payment.model3

import app.bank.transfer.ui.altobank.model.ChannelMethod
import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Built without them, method defaults to ChannelMethod.CUSTOMER and the flag to false; both are
 * nullable, so an explicit null is still allowed.
 */
data class ChannelQuery(
    @Json(name = "size")
    val size: Int,
    @Json(name = "method")
    val method: ChannelMethod? = ChannelMethod.CUSTOMER,
    @Json(name = "withActiveAggregatorHasChannel")
    val withActiveAggregatorHasChannel: Boolean? = false,
    @Json(name = "sort")
    val sort: String
) {
    /**
     * Joins the looked-up labels with size, method, flag and sort in order and closes with ")".
     */
    override fun toString(): String {
        return StringLookup.getDecodedStringCached("36422") + size + StringLookup.getDecodedStringCached("36423") + method + StringLookup.getDecodedStringCached("36424") + withActiveAggregatorHasChannel + StringLookup.getDecodedStringCached("36425") + sort + ")"
    }
}
