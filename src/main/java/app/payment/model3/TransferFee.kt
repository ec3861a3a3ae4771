/*
 * Moshi maps fee details; amount, channelId and adminFee are mutable and null when missing.
 */
package app.payment.model3

import com.squareup.moshi.Json

data class TransferFee(
    @Json(name = "amount") var amount: Double? = null,
    @Json(name = "channelId") var channelId: String? = null,
    @Json(name = "adminFee") var adminFee: Double? = null
)
