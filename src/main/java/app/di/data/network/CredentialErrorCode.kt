package app.di.data.network

import android.content.Context
import app.network.AccountBlockedException
import app.network.PinAlertException
import app.network.PinIncorrectException

/** The server's credential error codes (the code is the entry's name) and the exception each one raises. */
enum class CredentialErrorCode {
    INVALID_CREDENTIAL, ACCOUNT_BEFORE_LOCKED, ACCOUNT_LOCKED;

    val code: String get() = name

    fun getExceptionObject(context: Context, message: String): Throwable = when (this) {
        INVALID_CREDENTIAL -> PinIncorrectException(message)
        ACCOUNT_BEFORE_LOCKED -> PinAlertException(message)
        ACCOUNT_LOCKED -> AccountBlockedException(message)
    }

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): CredentialErrorCode = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
