/*
 * Moshi reads a JSON auth outcome: the pass or fail flag, whether retries remain, plus the lead,
 * state and page.
 */
package app.identity.model

import com.squareup.moshi.Json

data class AuthResultBody(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "state") val state: String,
    @Json(name = "pageName") val pageName: String,
    @Json(name = "result") val result: Boolean,
    @Json(name = "hasRemainingTryTimes") val hasRemainingTryTimes: Boolean
)
