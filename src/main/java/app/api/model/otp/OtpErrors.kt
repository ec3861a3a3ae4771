package app.api.model.otp

/** The QRIS SDK's OTP step errors, as its OTP dialog tells them to the payer. */
object OtpErrors {
    enum class OtpError {
        DEFAULT_ERROR_OTP, WRONG_OTP, OTP_EXPIRED, OTP_REQUEST_LIMIT, OTP_SUBMIT_LIMIT, TRANSACTION_TOKEN_EXPIRED
    }
}
