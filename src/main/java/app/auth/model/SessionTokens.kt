/*
 * Holds the session id, access and refresh tokens with their expiry times, and an analytic id,
 * mapped from JSON keys of the same names.
 */
package app.auth.model

import com.squareup.moshi.Json

/**
 * Expiry times stay raw strings; this class never parses or checks them.
 */
data class SessionTokens(
    @field:Json(name = "sessionId") val sessionId: String,
    @field:Json(name = "accessToken") val accessToken: String,
    @field:Json(name = "accessTokenExpiryTime") val accessTokenExpiryTime: String,
    @field:Json(name = "refreshToken") val refreshToken: String,
    @field:Json(name = "refreshTokenExpiryTime") val refreshTokenExpiryTime: String,
    @field:Json(name = "analyticId") val analyticId: String
)
