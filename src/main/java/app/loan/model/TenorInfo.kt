package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

// Model untuk Tenor & Limit
data class TenorInfo(
    @Json(name = "tenor") val tenor: String? = StringLookup.get("41576"),
    @Json(name = "tenorFormatted") val tenorFormatted: String? = StringLookup.get("41576"),
    @Json(name = "limit") val limit: Int? = 0,
    @Json(name = "limitFormatted") val limitFormatted: String? = StringLookup.get("41576")
)
