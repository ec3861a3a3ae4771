/*
 * Moshi maps a token string with its type and expiry, both raw strings.
 */
package app.auth.model

import com.squareup.moshi.Json

data class TokenDetails(
    @Json(name = "expiry")
    val expiry: String,
    @Json(name = "token")
    val token: String,
    @Json(name = "type")
    val type: String
)
