package app.di.data.network

import android.content.Context
import app.network.AlertException
import app.network.OtpExpiredException
import app.network.RetryException

/** The server's OTP error codes (the code is the entry's name) and the exception each one raises. */
enum class OtpErrorType {
    VALUE_NOT_MATCH, EXPIRED, REQUEST_LOCKED, SUBMIT_LOCKED;

    val code: String get() = name

    fun getExceptionObject(context: Context, message: String): Throwable = when (this) {
        VALUE_NOT_MATCH -> AlertException(message)
        EXPIRED -> OtpExpiredException(message)
        REQUEST_LOCKED, SUBMIT_LOCKED -> RetryException(message)
    }

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): OtpErrorType = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
