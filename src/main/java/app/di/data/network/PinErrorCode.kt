package app.di.data.network

import android.content.Context
import app.network.PinAttemptsExceededException
import app.network.PinIncorrectException
import app.network.PinTemporaryLockException

/** The server's PIN error codes (the code is the entry's name) and the exception each one raises. */
enum class PinErrorCode {
    NOT_MATCH, NOT_MATCH_V1, SUBMIT_TEMPORARY_LOCKED, SUBMIT_TEMPORARY_LOCKED_V1, ATTEMPTS_EXCEEDED;

    val code: String get() = name

    /** [replyCode] is the attempt count the server reported, [replyMessage] the text to show. */
    fun getExceptionObject(context: Context, replyCode: String, replyMessage: String): Throwable = when (this) {
        NOT_MATCH, NOT_MATCH_V1 -> PinIncorrectException(replyMessage)
        SUBMIT_TEMPORARY_LOCKED, SUBMIT_TEMPORARY_LOCKED_V1 -> PinTemporaryLockException(replyMessage)
        ATTEMPTS_EXCEEDED -> PinAttemptsExceededException(replyMessage)
    }

    companion object {
        /** Throws IllegalArgumentException for a code the app does not know. */
        fun findByCode(code: String): PinErrorCode = entries.firstOrNull { it.code == code } ?: throw IllegalArgumentException(code)
    }
}
