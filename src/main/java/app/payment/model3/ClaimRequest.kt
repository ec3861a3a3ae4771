package app.payment.model3

import client.mobile.core.mechanism.OtpMechanism
import com.squareup.moshi.Json

/** Body of a cash-out OTP request: the channel the code is sent through. */
data class ClaimRequest(@Json(name = "otpMechanism") val otpMechanism: OtpMechanism)
