/*
 * Moshi-mapped OTP session with required fields: phone number, numeric reference, expiry and
 * request count held as strings, and OtpStatus.
 */
package app.auth.model

import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

data class OtpSession(
    @Json(name = "phoneNumber")
    var phoneNumber: String,
    @Json(name = "referenceNumber")
    val referenceNumber: Long,
    @Json(name = "expiry")
    var expiry: String,
    @Json(name = "requestCount")
    var requestCount: String,
    @Json(name = "otpStatus")
    var otpStatus: OtpStatus
)
