/*
 * Holds partnerCode, which defaults to a value returned by StringLookup.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PartnerInfo(
    @field:Json(name = "partnerCode") val partnerCode: String = StringLookup.lookup("44134")
)
