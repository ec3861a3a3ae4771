/*
 * Moshi-mapped holder pairing access and refresh TokenDetails with a phone number string.
 */
package app.auth.model

import com.squareup.moshi.Json

data class AuthTokens2(
    @Json(name = "accessToken")
    val accessToken: TokenDetails,
    @Json(name = "refreshToken")
    val refreshToken: TokenDetails,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
)
