/*
 * Pairs a partner id with a status; referralId defaults to null.
 */
package app.identity.model

import com.squareup.moshi.Json

data class PartnerReferral(
    @Json(name = "partnerId") val partnerId: Int,
    @Json(name = "status") val status: String,
    @Json(name = "referralId") val referralId: String? = null
)
