/*
 * Holds the periode and jenis filter values mapped from JSON by @Json. Both are nullable and
 * default to key 44079.
 */
package app.loan.model

import app.strings.StringDecoder
import com.squareup.moshi.Json

data class PeriodFilter(
    @Json(name = "periode")
    val periode: String? = StringDecoder.getDecodedStringCached("44079"),
    @Json(name = "jenis")
    val jenis: String? = StringDecoder.getDecodedStringCached("44079"),
) {
    /**
     * A null value is appended as the text null.
     */
    override fun toString(): String =
        StringDecoder.getDecodedStringCached("44080") + periode +
            StringDecoder.getDecodedStringCached("44081") + jenis + ")"
}
