/*
 * Moshi model pairing an auth code with a phone number, both required.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AuthRequest2(
    @Json(name = "authCode")
    val authCode: String,
    @Json(name = "phoneNumber")
    val phoneNumber: String,
)
