/*
 * Partner limit parsed from JSON by Moshi field names, where partnerName falls back to a cached
 * lookup string when omitted.
 */
package app.payment.model2

import app.payment.method.domain.enums.PaylaterStatus
import app.strings.StringLookup
import com.squareup.moshi.Json

data class PartnerLimit2(
    @Json(name = "partnerName") val partnerName: String = StringLookup.getDecodedStringCached("53827"),
    @Json(name = "limit") val limit: Double,
    @Json(name = "status") var status: PaylaterStatus,
)
