package app.api.model.password

import api.error.ErrorResponse

/** The QRIS SDK's PIN step errors, read from the first detail code of the server's error. */
object PasswordErrors {
    enum class PasswordError(val code: String?) {
        DEFAULT_ERROR_PIN(null),
        WRONG_PIN("PIN_INVALID"),
        PIN_LAST_TRY("PIN_LAST_TRY"),
        PIN_TEMPORARY_LOCK("SUBMIT_TEMPORARY_LOCKED"),
        PIN_PERMANENT_LOCK("ATTEMPTS_EXCEEDED"),
        TRANSACTION_TOKEN_EXPIRED("TRANSACTION_TOKEN_EXPIRED")
    }

    /** A code the SDK does not know, or an error without details, is the default PIN error. */
    fun fromError(error: ErrorResponse): PasswordError {
        val code = error.details?.firstOrNull()?.code ?: return PasswordError.DEFAULT_ERROR_PIN
        return PasswordError.entries.firstOrNull { it.code == code } ?: PasswordError.DEFAULT_ERROR_PIN
    }
}
