/*
 * Moshi-mapped query entry pairing a partner with an optional limit and status; every field is
 * nullable and defaults to null.
 */
package app.nav.query

import app.payment.state.Partner
import app.strings.StringLookup
import com.squareup.moshi.Json

data class PartnerQuery(
    @Json(name = "partnerName")
    val partnerName: Partner? = null,
    @Json(name = "limit")
    val limit: Int? = null,
    @Json(name = "status")
    val status: String? = null,
) {
    override fun toString(): String =
        "${StringLookup.get("53692")}$partnerName${StringLookup.get("53693")}$limit${StringLookup.get("53694")}$status)"
}
