package app.api.model.otp

import app.api.model.otp.OtpErrors.OtpError

/**
 * The server's OTP error codes (the entry's name is the code, its dashes written as underscores) and
 * the OTP error each one means.
 */
enum class OtpErrorCode(val otpError: OtpError) {
    VALUE_NOT_MATCH(OtpError.WRONG_OTP),
    EXPIRED(OtpError.OTP_EXPIRED),
    REQUEST_LOCKED(OtpError.OTP_REQUEST_LIMIT),
    SUBMIT_LOCKED(OtpError.OTP_SUBMIT_LIMIT),
    TRANSACTION_TOKEN_EXPIRED(OtpError.TRANSACTION_TOKEN_EXPIRED)
}
