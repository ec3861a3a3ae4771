/*
 * Moshi maps session JSON: phone number, OTP validity, access and refresh tokens, and last login
 * time.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * Every property is nullable with a default; otpValid starts false.
 */
data class UserSession(
    @Json(name = "phoneNumber")
    val phoneNumber: String? = null,
    @Json(name = "otpValid")
    var otpValid: Boolean? = false,
    @Json(name = "accessToken")
    val accessToken: AccessToken? = null,
    @Json(name = "refreshToken")
    var refreshToken: AccessToken? = null,
    @Json(name = "lastLogin")
    var lastLogin: String? = null
)
