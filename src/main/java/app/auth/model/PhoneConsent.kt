package app.auth.model

import client.mobile.core.mechanism.OtpMechanism
import com.squareup.moshi.Json

/** A new user's consent to the terms for a phone number, and the way the OTP is to reach it. */
data class PhoneConsent(
    @Json(name = "phoneNumber") val phoneNumber: String,
    @Json(name = "mechanism") val mechanism: OtpMechanism,
    @Json(name = "isConsent") val isConsent: Boolean = true,
)
