/*
 * Moshi-mapped state of one OTP step: timers, lock and error flags, and reference identifiers.
 */
package app.identity.model

import com.squareup.moshi.Json

/**
 * refId is the only field that is non-null with no default; every other field may be omitted and
 * stays null.
 */
data class OtpFlowState(
    @Json(name = "countdown")
    val countdown: Int? = null,
    @Json(name = "errorPage")
    val errorPage: Boolean? = null,
    @Json(name = "lock")
    val lock: Boolean? = null,
    @Json(name = "refId")
    val refId: String,
    @Json(name = "waitTime")
    val waitTime: Int? = null,
    @Json(name = "authCode")
    val authCode: String? = null,
    @Json(name = "partnerReferenceNo")
    val partnerReferenceNo: String? = null,
    @Json(name = "leadsId")
    val leadsId: Int? = null,
    @Json(name = "pageName")
    val pageName: String? = null,
    @Json(name = "channel")
    val channel: String? = null
)
