package app.mobile.feature.cashout.errors

import android.content.Context
import app.di.data.network.model.ErrorResponse
import app.network.AlertException
import app.network.OtpExpiredException
import app.network.ResponseException
import app.network.RetryException

/** The server's OTP and identity error codes (the code is the entry's name) and the exception each one raises. */
enum class ErrorCode {
    REQUEST_LOCKED, OTP_EXPIRED, OTP_NOT_MATCH, OTP_SUBMIT_LOCK, EmailIdentityIsAlreadyVerified;

    val code: String get() = name

    fun getExceptionObject(context: Context, message: String, body: ErrorResponse): Throwable = when (this) {
        REQUEST_LOCKED, OTP_SUBMIT_LOCK -> RetryException(message, body)
        OTP_EXPIRED -> OtpExpiredException(message, body)
        OTP_NOT_MATCH -> AlertException(message)
        EmailIdentityIsAlreadyVerified -> ResponseException(message, body)
    }

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): ErrorCode = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
