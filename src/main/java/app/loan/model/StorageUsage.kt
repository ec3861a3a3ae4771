/*
 * Moshi model giving total, available and used amounts, each with a formatted string, plus a
 * TenorInfo detail list.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * Counts default to 0, texts to one cached string; detail has no default.
 */
data class StorageUsage(
    @Json(name = "total")
    val total: Int? = 0,
    @Json(name = "totalFormatted")
    val totalFormatted: String? = StringLookup.getDecodedStringCached("42083"),
    @Json(name = "available")
    val available: Int? = 0,
    @Json(name = "availableFormatted")
    val availableFormatted: String? = StringLookup.getDecodedStringCached("42083"),
    @Json(name = "used")
    val used: Int? = 0,
    @Json(name = "usedFormatted")
    val usedFormatted: String? = StringLookup.getDecodedStringCached("42083"),
    @Json(name = "detail")
    val detail: List<TenorInfo>
)
