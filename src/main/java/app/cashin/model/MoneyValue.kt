/*
 * Same shape as MoneyAmount, but its toString reads different lookup keys.
 */
package app.cashin.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class MoneyValue(
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: String
) {
    /**
     * Interleaves two looked-up strings with currency and value, and ends with a closing
     * parenthesis.
     */
    override fun toString(): String = """${StringLookup.getDecodedStringCached("36115")}$currency${StringLookup.getDecodedStringCached("36116")}$value)"""
}
