package app.payment.model3

import app.di.data.network.model.ErrorResponse
import com.squareup.moshi.Json

/** Answer to a cash-out OTP resend. */
class ResendOtpResponse(
    @Json(name = "otpId") val otpId: Long? = null,
    @Json(name = "expiry") val expiry: String? = null
) : ErrorResponse()
