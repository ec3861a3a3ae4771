package app.core.error

import android.content.Context
import app.network.AlertException
import app.network.BusinessException
import app.network.PinIncorrectException

/** The server's general error codes (the code is the entry's name) and the exception each one raises. */
enum class ErrorCode {
    PinNotMatch, OtpValueNotMatch, DepositBelowThreshold, WithdrawOverLimit, WithdrawReservationOverLimit;

    val code: String get() = name

    fun getExceptionObject(context: Context, message: String): Throwable = when (this) {
        PinNotMatch -> PinIncorrectException(message)
        OtpValueNotMatch -> AlertException(message)
        DepositBelowThreshold, WithdrawOverLimit, WithdrawReservationOverLimit -> BusinessException(message)
    }

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): ErrorCode = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
