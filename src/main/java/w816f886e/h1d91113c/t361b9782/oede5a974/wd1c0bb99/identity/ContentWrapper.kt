/*
 * Moshi model wrapping a nullable NamedItem list under the JSON key "content".
 */
package w816f886e.h1d91113c.t361b9782.oede5a974.wd1c0bb99.identity

import com.squareup.moshi.Json

data class ContentWrapper (
    @Json(name = "content") val content: List<NamedItem>?
)
