package auth.otp.model

import api.error.ErrorResponse

/** Tells the OTP service's refusals apart by the code of their details. */
object OtpErrorMapper {
    /** The refusals the OTP screens handle on their own; the code of each is its name. */
    enum class OtpErrorType { OTP_ATTEMPT_NOT_FOUND, OTP_INVALID, OTP_EXPIRED, UNKNOWN }

    /** The type of the first detail whose code names one, else UNKNOWN. */
    fun getOtpError(error: ErrorResponse?): OtpErrorType =
        error?.details.orEmpty().firstNotNullOfOrNull { detail ->
            OtpErrorType.entries.firstOrNull { it.name == detail.code && it != OtpErrorType.UNKNOWN }
        } ?: OtpErrorType.UNKNOWN
}
