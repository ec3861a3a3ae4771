/*
 * Moshi-mapped record tying a Long reference number to a phone number, an OtpStatus, and an expiry
 * and request count kept as strings.
 */
package app.auth.model

import auth.otp.model.OtpStatus
import com.squareup.moshi.Json

data class OtpReference(
    @Json(name = "phoneNumber") var phoneNumber: String,
    @Json(name = "referenceNumber") val referenceNumber: Long,
    @Json(name = "expiry") var expiry: String,
    @Json(name = "requestCount")var requestCount: String,
    @Json(name = "otpStatus") var otpStatus: OtpStatus
)
