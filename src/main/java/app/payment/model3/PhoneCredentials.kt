package app.payment.model3

import client.mobile.core.mechanism.OtpMechanism
import com.squareup.moshi.Json

/** Body of a cash-out OTP resend: the channel the new code is sent through. */
data class PhoneCredentials(@Json(name = "otpMechanism") val otpMechanism: OtpMechanism)
