/*
 * Moshi-mapped login result pairing a phone number with access and refresh tokens; referenceNumber
 * and analyticId default to 0 only when absent.
 */
package app.auth.model

import com.squareup.moshi.Json

data class LoginSession(
    @Json(name = "phoneNumber")
    val phoneNumber: String,
    @Json(name = "accessToken")
    val accessToken: AccessToken,
    @Json(name = "refreshToken")
    val refreshToken: AccessToken,
    @Json(name = "lastLogin")
    val lastLogin: String? = null,
    @Json(name = "referenceNumber")
    val referenceNumber: Long? = 0L,
    @Json(name = "analyticId")
    val analyticId: Long? = 0L
)
