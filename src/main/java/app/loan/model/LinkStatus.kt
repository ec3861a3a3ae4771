/*
 * Holds a link status record mapped by Moshi from JSON keys, with all five fields as non-null
 * Strings.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Each default is the StringLookup text for one shared key, fetched only when that argument is
 * omitted.
 */
data class LinkStatus(
    @field:Json(name = "userId") val userId: String = StringLookup.get("44225"),

    @field:Json(name = "mobile") val mobile: String = StringLookup.get("44225"),

    @field:Json(name = "status") val status: String = StringLookup.get("44225"),

    @field:Json(name = "statusDesc") val statusDesc: String = StringLookup.get("44225"),

    @field:Json(name = "partnerCode") val partnerCode: String = StringLookup.get("44225")
)
