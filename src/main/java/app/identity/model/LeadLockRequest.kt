/*
 * Carries a lead id, a lock flag and an integer wait time, along with the auth code and state,
 * which Moshi maps to JSON keys of the same names.
 */
package app.identity.model

import com.squareup.moshi.Json

data class LeadLockRequest(
    @Json(name = "authCode") val authCode: String,
    @Json(name = "partnerReferenceNo") val partnerReferenceNo: String,
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "state") val state: String,
    @Json(name = "pageName") val pageName: String,
    @Json(name = "lock") val lock: Boolean,
    @Json(name = "waitTime") val waitTime: Int,
)
