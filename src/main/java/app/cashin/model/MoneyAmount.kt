/*
 * Currency and value pair mapped by Moshi, both kept as strings.
 */
package app.cashin.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class MoneyAmount(
    @Json(name = "currency") val currency: String,
    @Json(name = "value") val value: String
) {
    /**
     * Builds text from two StringLookup entries placed around currency and value, and ends with a
     * parenthesis.
     */
    override fun toString(): String = """${StringLookup.getDecodedStringCached("33708")}$currency${StringLookup.getDecodedStringCached("33709")}$value)"""
}
