/*
 * Moshi model linking order and paylater transaction numbers, both defaulting to the same cached
 * string.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class PaylaterOrder(
    @Json(name = "orderNo")
    val orderNo: String? = StringLookup.getDecodedStringCached("41903"),
    @Json(name = "paylaterTrxNo")
    val paylaterTrxNo: String? = StringLookup.getDecodedStringCached("41903")
)
