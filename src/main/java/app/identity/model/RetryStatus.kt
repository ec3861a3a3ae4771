/*
 * Carries seven retry fields read from JSON: a countdown, a lock flag, a wait time, an error-page
 * flag, a response code, an integer partner reference number and a state string.
 */
package app.identity.model

import com.squareup.moshi.Json

data class RetryStatus (
    @Json(name = "countdown") val countdown: Int,
    @Json(name = "lock") val lock: Boolean,
    @Json(name = "waitTime") val waitTime: Int,
    @Json(name = "errorPage") val errorPage: Boolean,
    @Json(name = "responseCode") val responseCode: Int,
    @Json(name = "partnerReferenceNo") val partnerReferenceNo: Int,
    @Json(name = "state") val state: String
)
