/*
 * Moshi serialises an OTP submission as one flat JSON object: the lead, otp, refId and authCode,
 * then DeviceInfo's four device keys inlined rather than nested, plus state and newUser.
 */
package app.identity.model

import com.squareup.moshi.Json

data class OtpSubmitRequest(
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "otp") val otp: String,
    @Json(name = "refId") val refId: String,
    @Json(name = "authCode") val authCode: String,
    @Json(name = "channel") val channel: String,
    @Json(name = "manufacture") val manufacture: String,
    @Json(name = "model") val model: String,
    @Json(name = "os") val os: String,
    @Json(name = "state") val state: String,
    @Json(name = "newUser") val newUser: Boolean
)
