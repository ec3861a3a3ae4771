/*
 * Holds an amount entry whose type, title and amount JSON keys Moshi maps onto matching
 * properties.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

/**
 * All three nullable properties default to a string looked up under one shared key.
 */
data class AmountInfo(
    @field:Json(name = "type")
    val type: String? = StringLookup.getDecodedStringCached("43383"),
    @field:Json(name = "title")
    val title: String? = StringLookup.getDecodedStringCached("43383"),
    @field:Json(name = "amount")
    val amount: String? = StringLookup.getDecodedStringCached("43383")
)
