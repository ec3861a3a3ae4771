/*
 * Carries an optional auth code, state and page name, all defaulting to null, under same-named
 * JSON keys.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AuthRequest(
    @Json(name = "authCode") val authCode: String? = null,
    @Json(name = "state") val state: String? = null,
    @Json(name = "pageName") val pageName: String? = null
)
