/*
 * Carries an access token and a refresh token, each paired with its expiry time as a raw String
 * rather than a parsed time, plus an analyticId; every property is non-null, so constructing it
 * requires all five values.
 */
package app.auth.model

import com.squareup.moshi.Json

data class AuthTokens(
    // Названия ключей задают имена полей json при сериализации
    @Json(name = "accessToken")
    val accessToken: String,
    @Json(name = "accessTokenExpiryTime")
    val accessTokenExpiryTime: String,
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "refreshTokenExpiryTime")
    val refreshTokenExpiryTime: String,
    @Json(name = "analyticId")
    val analyticId: String,
)
