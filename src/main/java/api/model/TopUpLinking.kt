/*
 * Moshi-mapped record of one smart top-up linking; thresholdAmount and amount are kept as received
 * text rather than parsed numbers.
 */
package api.model

import com.squareup.moshi.Json

data class TopUpLinking(
    @Json(name = "id") val id: Int,
    @Json(name = "accountNumber") val accountNumber: String,
    @Json(name = "partnerCode") val partnerCode: String,
    @Json(name = "partnerName") val partnerName: String,
    @Json(name = "thresholdAmount") val thresholdAmount: String,
    @Json(name = "amount") val amount: String,
)
