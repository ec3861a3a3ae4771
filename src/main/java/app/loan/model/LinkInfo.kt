/*
 * Wraps one url read from JSON, defaulting to a looked-up string.
 */
package app.loan.model

import app.strings.StringLookup
import com.squareup.moshi.Json

data class LinkInfo(
    @field:Json(name = "url")
    val url: String = StringLookup.getDecodedStringCached("42131")
)
