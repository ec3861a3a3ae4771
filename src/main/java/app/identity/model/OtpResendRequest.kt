package app.identity.model

import com.squareup.moshi.Json

/** Asks the partner to send the registration OTP again. */
data class OtpResendRequest(
    @Json(name = "leadsId") val leadsId: Int,
    @Json(name = "authCode") val authCode: String
)
