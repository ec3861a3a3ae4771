/*
 * Pairs an auth code with a page name and integer leadsId for Moshi JSON mapping.
 */
package app.identity.model

import com.squareup.moshi.Json

data class PageAuthInfo(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "pageName") val pageName: String,
    @Json(name = "leadsId") val leadsId: Int
)
