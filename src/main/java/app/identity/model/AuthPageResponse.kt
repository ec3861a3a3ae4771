/*
 * Moshi-mapped JSON reply carrying an auth code, response code and page name.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AuthPageResponse(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "responseCode") val responseCode: String,
    @Json(name = "pageName") val pageName: String
)
